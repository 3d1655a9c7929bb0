/*
 * Pairs each SDK IncludeKeyMaterial constant with one case object, so `wrap` turns an SDK constant
 * into its case object and `unwrap` turns it back.
 */
package zio.aws.kms.model

import software.amazon.awssdk.services.kms.model.{IncludeKeyMaterial => Sdk}

/** The Scala form of the SDK's IncludeKeyMaterial; `unwrap` gives the SDK constant. */
sealed abstract class IncludeKeyMaterial(val unwrap: Sdk)

object IncludeKeyMaterial {
  case object UNKNOWN_TO_SDK_VERSION extends IncludeKeyMaterial(Sdk.UNKNOWN_TO_SDK_VERSION)
  case object ALL_KEY_MATERIAL extends IncludeKeyMaterial(Sdk.ALL_KEY_MATERIAL)
  case object ROTATIONS_ONLY extends IncludeKeyMaterial(Sdk.ROTATIONS_ONLY)

  private lazy val byValue: Map[Sdk, IncludeKeyMaterial] =
    List(UNKNOWN_TO_SDK_VERSION, ALL_KEY_MATERIAL, ROTATIONS_ONLY).map(value => value.unwrap -> value).toMap

  /**
   * Throws from the map's apply for any SDK constant missing from byValue's list.
   */
  def wrap(value: Sdk): IncludeKeyMaterial = byValue(value)
}
