/*
 * Builds a KeyLastUsageData and a ListKeyRotationsRequest, turns each into its SDK object with
 * buildAwsValue, wraps that object again and prints the editable copy, then reads two fields
 * through read-only getters inside one ZIO effect.
 */
package zio.aws.kms.example

import java.time.Instant
import zio.{Runtime, Unsafe, ZIO}
import zio.aws.kms.model._
import zio.prelude.data.Optional

/** Builds both models, turns them into SDK objects and back, and runs two getters. */
object Example {
  def main(args: Array[String]): Unit = {
    val usage = KeyLastUsageData(
      operation = Optional.Present(KeyLastUsageTrackingOperation.ENCRYPT),
      timestamp = Optional.Present(primitives.DateType(Instant.parse("2024-05-01T12:00:00Z"))),
      kmsRequestId = Optional.Present(primitives.KmsRequestIdType("abcd1234-0123-1234-abcd-abcdef654321"))
    )
    val request = ListKeyRotationsRequest(
      primitives.KeyIdType("alias/example"),
      includeKeyMaterial = Optional.Present(IncludeKeyMaterial.ALL_KEY_MATERIAL),
      limit = Optional.Present(primitives.LimitType(10))
    )
    val usageSdk = usage.buildAwsValue()
    val requestSdk = request.buildAwsValue()
    println(s"SDK object:  $usageSdk")
    println(s"asEditable:  ${KeyLastUsageData.wrap(usageSdk).asEditable}")
    println(s"SDK request: $requestSdk")
    println(s"asEditable:  ${ListKeyRotationsRequest.wrap(requestSdk).asEditable}")

    val getters = for {
      timestamp <- KeyLastUsageData.wrap(usageSdk).getTimestamp
      _         <- ZIO.succeed(println(s"getTimestamp: $timestamp"))
      // The request sets no marker, so getMarker fails with AwsError; either turns that failure
      // into a Left, so the next print still runs.
      marker    <- ListKeyRotationsRequest.wrap(requestSdk).getMarker.either
      _         <- ZIO.succeed(println(s"getMarker:    $marker"))
    } yield ()
    // getOrThrowFiberFailure rethrows if the effect fails, as it would if the timestamp were
    // Absent.
    Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(getters).getOrThrowFiberFailure())
  }
}
