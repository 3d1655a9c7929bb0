package zio.aws.kms.model

import zio.prelude.Newtype

/** The field types of the model classes, each a newtype over the SDK's raw type. */
object primitives {
  object CloudTrailEventIdType extends Newtype[String]
  type CloudTrailEventIdType = CloudTrailEventIdType.Type
  object DateType extends Newtype[java.time.Instant]
  type DateType = DateType.Type
  object KeyIdType extends Newtype[String]
  type KeyIdType = KeyIdType.Type
  object KmsRequestIdType extends Newtype[String]
  type KmsRequestIdType = KmsRequestIdType.Type
  object LimitType extends Newtype[Int]
  type LimitType = LimitType.Type
  object MarkerType extends Newtype[String]
  type MarkerType = MarkerType.Type
}
