package zio.aws.core

import software.amazon.awssdk.utils.builder.SdkBuilder
import zio.prelude.data.Optional

/** Sets the optional fields of an SDK builder that builds a `T`. */
final class BuilderHelper[T] {
  implicit class BuilderOps[B <: SdkBuilder[_, T]](builder: B) {
    /** Calls the builder's setter with the value when it is Present; leaves the builder as it is when Absent. */
    def optionallyWith[A](value: Optional[A])(setter: B => A => B): BuilderOps[B] =
      value match {
        case Optional.Present(a) => new BuilderOps(setter(builder)(a))
        case Optional.Absent     => this
      }

    def build(): T = builder.build()
  }
}

object BuilderHelper {
  def apply[T]: BuilderHelper[T] = new BuilderHelper[T]
}
