/*
 * Converts a KMS key-rotation listing request between an immutable Scala case class and the AWS
 * SDK request type, in both directions. buildAwsValue turns the case class into the SDK object.
 * wrap puts a read-only view over an SDK object, and asEditable on that view copies it back into
 * the case class. Optional fields stay absent through every conversion.
 */
package zio.aws.kms.model

import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.ZIO

/**
 * keyId is the only required field; includeKeyMaterial, limit and marker default to Absent, so a
 * request can be built from a key id alone.
 */
final case class ListKeyRotationsRequest(
  keyId: primitives.KeyIdType,
  includeKeyMaterial: Optional[IncludeKeyMaterial] = Optional.Absent,
  limit: Optional[primitives.LimitType] = Optional.Absent,
  marker: Optional[primitives.MarkerType] = Optional.Absent
) {
  /**
   * keyId is always set on the builder, while optionallyWith calls a setter only for a present
   * value, so absent fields are never passed to the SDK builder.
   */
  def buildAwsValue(): software.amazon.awssdk.services.kms.model.ListKeyRotationsRequest = {
    import ListKeyRotationsRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.kms.model.ListKeyRotationsRequest
      .builder()
      .keyId(primitives.KeyIdType.unwrap(keyId))
      .optionallyWith(includeKeyMaterial.map(value => value.unwrap))(_.includeKeyMaterial)
      .optionallyWith(limit.map(value => primitives.LimitType.unwrap(value): java.lang.Integer))(_.limit)
      .optionallyWith(marker.map(value => primitives.MarkerType.unwrap(value)))(_.marker)
      .build()
  }
  /**
   * The read-only view wraps the built SDK request, so it shows exactly the values sent to the
   * SDK.
   */
  def asReadOnly: ListKeyRotationsRequest.ReadOnly = ListKeyRotationsRequest.wrap(buildAwsValue())
}
object ListKeyRotationsRequest {
  /**
   * Lazy, so the helper is created on the first call to buildAwsValue and then shared by every
   * later call.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.kms.model.ListKeyRotationsRequest] =
    BuilderHelper.apply
  trait ReadOnly {
    /**
     * Copies the four fields as they are, so wrap followed by asEditable gives back an equal case
     * class.
     */
    def asEditable: ListKeyRotationsRequest = ListKeyRotationsRequest(
      keyId,
      includeKeyMaterial,
      limit,
      marker
    )
    def keyId: primitives.KeyIdType
    def includeKeyMaterial: Optional[IncludeKeyMaterial]
    def limit: Optional[primitives.LimitType]
    def marker: Optional[primitives.MarkerType]
    /**
     * Never fails.
     */
    def getKeyId: ZIO[Any, Nothing, primitives.KeyIdType] = ZIO.succeed(keyId)
    def getIncludeKeyMaterial: ZIO[Any, AwsError, IncludeKeyMaterial] =
      // Fails with an AwsError naming the field when it is absent; getKeyId cannot fail because
      // keyId is required.
      AwsError.unwrapOptionField("includeKeyMaterial", includeKeyMaterial)
    def getLimit: ZIO[Any, AwsError, primitives.LimitType] = AwsError.unwrapOptionField("limit", limit)
    def getMarker: ZIO[Any, AwsError, primitives.MarkerType] = AwsError.unwrapOptionField("marker", marker)
  }
  /**
   * Each SDK getter is read once into a val when the wrapper is built, so repeated reads return
   * the same value.
   */
  final private class Wrapper(impl: software.amazon.awssdk.services.kms.model.ListKeyRotationsRequest)
      extends ListKeyRotationsRequest.ReadOnly {
    /**
     * keyId is wrapped directly, without the null-to-Absent step used for the three optional
     * fields.
     */
    override val keyId: primitives.KeyIdType = primitives.KeyIdType(impl.keyId())
    override val includeKeyMaterial: Optional[IncludeKeyMaterial] =
      // A null from the SDK becomes Absent, so wrapping and then calling asEditable keeps absent
      // fields absent.
      optionalFromNullable(impl.includeKeyMaterial()).map(value => IncludeKeyMaterial.wrap(value))
    override val limit: Optional[primitives.LimitType] =
      optionalFromNullable(impl.limit()).map(value => primitives.LimitType(value))
    override val marker: Optional[primitives.MarkerType] =
      optionalFromNullable(impl.marker()).map(value => primitives.MarkerType(value))
  }
  /**
   * Wrapper is private, so this method is the only way to obtain one.
   */
  def wrap(impl: software.amazon.awssdk.services.kms.model.ListKeyRotationsRequest): ListKeyRotationsRequest.ReadOnly =
    new Wrapper(impl)
}
