/*
 * JUnit tests for KeyLastUsageData: buildAwsValue sets only Present fields, wrapping the SDK
 * object and calling asEditable gives back an equal case class, read-only getters fail with an
 * AwsError naming an absent field, and both enum wrappers cover every SDK constant. The
 * companion's `run` helper executes a ZIO effect and returns its outcome as an Either, and
 * ListKeyRotationsRequestTest imports it too.
 */
package zio.aws.kms.model

import java.time.Instant
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import software.amazon.awssdk.services.kms.model.{KeyLastUsageData => SdkKeyLastUsageData}
import software.amazon.awssdk.services.kms.model.{KeyLastUsageTrackingOperation => SdkOperation}
import software.amazon.awssdk.services.kms.model.{IncludeKeyMaterial => SdkIncludeKeyMaterial}
import zio.{Runtime, Unsafe, ZIO}
import zio.aws.core.AwsError
import zio.prelude.data.Optional

object KeyLastUsageDataTest {
  /**
   * Applies either before running, so a failure of type E comes back as Left instead of being
   * thrown; only defects still throw.
   */
  def run[E, A](effect: ZIO[Any, E, A]): Either[E, A] =
    Unsafe.unsafe { implicit unsafe =>
      Runtime.default.unsafe.run(effect.either).getOrThrowFiberFailure()
    }
}

class KeyLastUsageDataTest {
  import KeyLastUsageDataTest.run

  private val when = Instant.parse("2021-12-21T06:51:12.490Z")
  private val full = KeyLastUsageData(
    operation = Optional.Present(KeyLastUsageTrackingOperation.DECRYPT),
    timestamp = Optional.Present(primitives.DateType(when)),
    cloudTrailEventId = Optional.Present(primitives.CloudTrailEventIdType("event-1")),
    kmsRequestId = Optional.Present(primitives.KmsRequestIdType("request-1"))
  )

  @Test def buildAwsValueSetsPresentFieldsOnly(): Unit = {
    val sdk = full.buildAwsValue()
    assertEquals(SdkOperation.DECRYPT, sdk.operation())
    assertEquals(when, sdk.timestamp())
    assertEquals("event-1", sdk.cloudTrailEventId())
    assertEquals("request-1", sdk.kmsRequestId())

    // Only kmsRequestId is set, so the result must equal an SDK object built with that one field,
    // the other three left unset.
    val partial = KeyLastUsageData(kmsRequestId = Optional.Present(primitives.KmsRequestIdType("request-2"))).buildAwsValue()
    assertEquals(SdkKeyLastUsageData.builder().kmsRequestId("request-2").build(), partial)
  }

  @Test def wrapReadsBackToTheCaseClass(): Unit = {
    assertEquals(full, KeyLastUsageData.wrap(full.buildAwsValue()).asEditable)
    assertEquals(full, full.asReadOnly.asEditable)
    // An SDK object with no fields set must read back as the case class with every field Absent.
    assertEquals(KeyLastUsageData(), KeyLastUsageData.wrap(SdkKeyLastUsageData.builder().build()).asEditable)
  }

  @Test def gettersGiveTheValueOrAnErrorNamingTheField(): Unit = {
    assertEquals(Right(KeyLastUsageTrackingOperation.DECRYPT), run(full.asReadOnly.getOperation))
    val empty = KeyLastUsageData().asReadOnly
    assertEquals(Left(AwsError("operation")), run(empty.getOperation))
    assertEquals(Left(AwsError("timestamp")), run(empty.getTimestamp))
    assertEquals(Left(AwsError("cloudTrailEventId")), run(empty.getCloudTrailEventId))
    assertEquals(Left(AwsError("kmsRequestId")), run(empty.getKmsRequestId))
  }

  @Test def enumsWrapEverySdkConstantAndUnknownValues(): Unit = {
    SdkOperation.values().foreach(value => assertEquals(value, KeyLastUsageTrackingOperation.wrap(value).unwrap))
    SdkIncludeKeyMaterial.values().foreach(value => assertEquals(value, IncludeKeyMaterial.wrap(value).unwrap))
    // The SDK's string setter takes a name it has no constant for; operation() then yields
    // UNKNOWN_TO_SDK_VERSION, which wrap must map.
    val unknown = KeyLastUsageData.wrap(SdkKeyLastUsageData.builder().operation("SOMETHING_NEW").build())
    assertEquals(Optional.Present(KeyLastUsageTrackingOperation.UNKNOWN_TO_SDK_VERSION), unknown.operation)
    assertEquals(IncludeKeyMaterial.UNKNOWN_TO_SDK_VERSION, IncludeKeyMaterial.wrap(SdkIncludeKeyMaterial.fromValue("SOMETHING_NEW")))
  }
}
