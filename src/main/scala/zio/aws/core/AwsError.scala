package zio.aws.core

import zio.ZIO
import zio.prelude.data.Optional

/** The error of a read-only view's getter: the named field holds no value. */
final case class AwsError(fieldName: String) extends RuntimeException(s"Field $fieldName is absent")

object AwsError {
  def unwrapOptionField[A](name: String, value: Optional[A]): ZIO[Any, AwsError, A] =
    ZIO.fromOption(value.toOption).orElseFail(AwsError(name))
}
