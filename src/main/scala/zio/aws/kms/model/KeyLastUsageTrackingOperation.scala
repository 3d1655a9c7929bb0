/*
 * Mirrors the SDK's KeyLastUsageTrackingOperation enum with one case object per constant,
 * UNKNOWN_TO_SDK_VERSION included. Each object holds its SDK constant as `unwrap`, and `wrap`
 * looks an SDK constant up in a map built from those same objects, so the two conversions undo
 * each other for every listed constant.
 */
package zio.aws.kms.model

import software.amazon.awssdk.services.kms.model.{KeyLastUsageTrackingOperation => Sdk}

/** The Scala form of the SDK's KeyLastUsageTrackingOperation; `unwrap` gives the SDK constant. */
sealed abstract class KeyLastUsageTrackingOperation(val unwrap: Sdk)

object KeyLastUsageTrackingOperation {
  /**
   * The SDK gives this constant for a name it has no constant for, so wrap must cover it too; the
   * test feeds an unrecognised string through the builder and expects this object back.
   */
  case object UNKNOWN_TO_SDK_VERSION extends KeyLastUsageTrackingOperation(Sdk.UNKNOWN_TO_SDK_VERSION)
  case object DECRYPT extends KeyLastUsageTrackingOperation(Sdk.DECRYPT)
  case object DERIVE_SHARED_SECRET extends KeyLastUsageTrackingOperation(Sdk.DERIVE_SHARED_SECRET)
  case object ENCRYPT extends KeyLastUsageTrackingOperation(Sdk.ENCRYPT)
  case object GENERATE_DATA_KEY extends KeyLastUsageTrackingOperation(Sdk.GENERATE_DATA_KEY)
  case object GENERATE_DATA_KEY_PAIR extends KeyLastUsageTrackingOperation(Sdk.GENERATE_DATA_KEY_PAIR)
  case object GENERATE_DATA_KEY_PAIR_WITHOUT_PLAINTEXT
      extends KeyLastUsageTrackingOperation(Sdk.GENERATE_DATA_KEY_PAIR_WITHOUT_PLAINTEXT)
  case object GENERATE_DATA_KEY_WITHOUT_PLAINTEXT
      extends KeyLastUsageTrackingOperation(Sdk.GENERATE_DATA_KEY_WITHOUT_PLAINTEXT)
  case object GENERATE_MAC extends KeyLastUsageTrackingOperation(Sdk.GENERATE_MAC)
  case object RE_ENCRYPT extends KeyLastUsageTrackingOperation(Sdk.RE_ENCRYPT)
  case object SIGN extends KeyLastUsageTrackingOperation(Sdk.SIGN)
  case object VERIFY extends KeyLastUsageTrackingOperation(Sdk.VERIFY)
  case object VERIFY_MAC extends KeyLastUsageTrackingOperation(Sdk.VERIFY_MAC)
  case object ENCAPSULATE extends KeyLastUsageTrackingOperation(Sdk.ENCAPSULATE)
  case object DECAPSULATE extends KeyLastUsageTrackingOperation(Sdk.DECAPSULATE)

  /**
   * Must list every case object; one left out makes wrap throw for its SDK constant, which the
   * test catches by wrapping each of the SDK's values().
   */
  private lazy val byValue: Map[Sdk, KeyLastUsageTrackingOperation] = List(
    UNKNOWN_TO_SDK_VERSION, DECRYPT, DERIVE_SHARED_SECRET, ENCRYPT, GENERATE_DATA_KEY, GENERATE_DATA_KEY_PAIR,
    GENERATE_DATA_KEY_PAIR_WITHOUT_PLAINTEXT, GENERATE_DATA_KEY_WITHOUT_PLAINTEXT, GENERATE_MAC, RE_ENCRYPT, SIGN,
    VERIFY, VERIFY_MAC, ENCAPSULATE, DECAPSULATE
  ).map(value => value.unwrap -> value).toMap

  def wrap(value: Sdk): KeyLastUsageTrackingOperation = byValue(value)
}
