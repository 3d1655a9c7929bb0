/*
 * JUnit tests for ListKeyRotationsRequest, where keyId is passed by position and the other three
 * fields are Optional. They check that buildAwsValue sets keyId and each Present field and leaves
 * Absent ones null, that wrapping reads back an equal case class, and that getters return keyId or
 * fail with an AwsError naming the absent field.
 */
package zio.aws.kms.model

import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import software.amazon.awssdk.services.kms.model.{IncludeKeyMaterial => SdkIncludeKeyMaterial}
import zio.aws.core.AwsError
import zio.prelude.data.Optional

class ListKeyRotationsRequestTest {
  import KeyLastUsageDataTest.run

  private val keyId = primitives.KeyIdType("alias/example")
  private val full = ListKeyRotationsRequest(
    keyId,
    includeKeyMaterial = Optional.Present(IncludeKeyMaterial.ROTATIONS_ONLY),
    limit = Optional.Present(primitives.LimitType(25)),
    marker = Optional.Present(primitives.MarkerType("next-page"))
  )

  @Test def buildAwsValueSetsKeyIdAndPresentFields(): Unit = {
    val sdk = full.buildAwsValue()
    assertEquals("alias/example", sdk.keyId())
    assertEquals(SdkIncludeKeyMaterial.ROTATIONS_ONLY, sdk.includeKeyMaterial())
    // The SDK getter returns a boxed Integer, so the expected value is an Integer too, keeping
    // both sides of assertEquals the same type.
    assertEquals(Integer.valueOf(25), sdk.limit())
    assertEquals("next-page", sdk.marker())

    val keyOnly = ListKeyRotationsRequest(keyId).buildAwsValue()
    assertEquals("alias/example", keyOnly.keyId())
    // An SDK getter returns null for a field its builder never set; these asserts expect that for
    // each Absent field.
    assertNull(keyOnly.includeKeyMaterial())
    assertNull(keyOnly.limit())
    assertNull(keyOnly.marker())
  }

  @Test def wrapReadsBackToTheCaseClass(): Unit = {
    assertEquals(full, ListKeyRotationsRequest.wrap(full.buildAwsValue()).asEditable)
    assertEquals(ListKeyRotationsRequest(keyId), ListKeyRotationsRequest(keyId).asReadOnly.asEditable)
  }

  @Test def gettersGiveTheValueOrAnErrorNamingTheField(): Unit = {
    val keyOnly = ListKeyRotationsRequest(keyId).asReadOnly
    assertEquals(Right(keyId), run(keyOnly.getKeyId))
    assertEquals(Right(primitives.MarkerType("next-page")), run(full.asReadOnly.getMarker))
    assertEquals(Left(AwsError("includeKeyMaterial")), run(keyOnly.getIncludeKeyMaterial))
    assertEquals(Left(AwsError("limit")), run(keyOnly.getLimit))
    assertEquals(Left(AwsError("marker")), run(keyOnly.getMarker))
  }
}
