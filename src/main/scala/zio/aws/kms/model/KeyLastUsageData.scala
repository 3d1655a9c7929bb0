package zio.aws.kms.model

import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/** Contains metadata about the most recent request that used the KMS key.
  *
  * This data type is designed to work with CloudTrail and CloudWatch Events to
  * provide you with a comprehensive way to track key last use information.
  * After you find the relevant request, you can determine whether it used the
  * KMS key, based on the principal, the time stamp, the IP address, and other
  * data.
  *
  * This data does not always indicate which KMS key was used in the request
  * that KMS logged to CloudTrail. The LastUsage object for a KMS key often
  * contains information about another KMS key in the same AWS account and
  * Region. If in doubt, find the CloudTrail log for the event, and verify all
  * relevant details. For example in a decrypt operation, the LastUsage object
  * might indicate the timestamp, IP address, and usage details of the KMS key
  * that used to encrypt the ciphertext (in the ciphertext blob). It might not
  * indicate information about the KMS key that was passed to the Decrypt
  * operation.
  *
  * A poorly formatted KeyUsage object might look like this:
  *
  * <pre>
  * <code>LastUsage:{u'operation': u'DescribeKey', u'cloudTrailEventId': u'12345678-abcd-1234-abcd-1234567890ab', u'timestamp': datetime.datetime(2023, 8, 30, 19, 33, 25, 679000, tzinfo=tzlocal()), u'kmsRequestId': u'12345678-abcd-1234-abcd-1234567890ab'}</code>
  * </pre>
  *
  * A better formatted KeyUsage object looks like this: <pre><code>"LastUsage":
  * { "Operation": "DescribeKey", "CloudTrailEventId":
  * "01234567-abcd-1234-abcd-123456abcdef", "KmsRequestId":
  * "abcd1234-0123-1234-abcd-abcdef654321", "Timestamp": "2021-12-20T23.51.12.49-07:00" } </code></pre>
  *
  * @param operation
  *   The last recorded invocation of the KMS operation for the specified KMS
  *   key. This value might indicate that the KMS key has never been used.
  * @param timestamp
  *   The time stamp indicating when the last recorded invocation of the
  *   specified operation occurred. The time stamp is formatted as a Unix
  *   timestamp in decimal seconds, to millisecond precision. For details, see
  *   <a
  *   href="https://docs.aws.amazon.com/AmazonCloudWatch/latest/events/CloudWatchEventsandEventPatterns.html">Event
  *   Format and Example</a> in the <i>Amazon CloudWatch Events User Guide</i>.
  *
  * To display the date in the local time zone, most programs can use the Unix
  * timestamp in milliseconds. For example, the <a
  * href="http://docs.aws.amazon.com/cli/latest/reference/date.html"> Linux date
  * command</a> requires a time stamp in seconds (<code>date -d @<i>timestamp</i></code>),
  * the <a
  * href="http://docs.aws.amazon.com/powershell/latest/reference/items/Get-Date.html">Windows
  * Get-Date PowerShell command</a> accepts a time stamp in milliseconds
  * (<code>Get-Date
  * (New-TimeSpan -Seconds <i>timestamp</i>)</code>), and the <a
  * href="http://docs.aws.amazon.com/javascript/latest/reference/">JavaScript
  * Date</a> object constructor accepts a time stamp in milliseconds (
  * <code>new Date(<i>timestamp</i>)</code>).
  * @param cloudTrailEventId
  *   The event ID of the CloudTrail log entry that recorded invocation of the
  *   KMS operation that specfied in the <code>LastUsage</code> object.
  * @param kmsRequestId
  *   The unique identifier of the request in which the last recorded invocation
  *   of the specified operation occurred.
  */
final case class KeyLastUsageData(
  operation: Optional[KeyLastUsageTrackingOperation] = Optional.Absent,
  timestamp: Optional[primitives.DateType] = Optional.Absent,
  cloudTrailEventId: Optional[primitives.CloudTrailEventIdType] =
    Optional.Absent,
  kmsRequestId: Optional[primitives.KmsRequestIdType] = Optional.Absent
) {
  /**
   * Absent fields are skipped, so their builder setters are never called. Present values are
   * unwrapped from their newtype or enum wrapper to the SDK's raw type before being set.
   */
  def buildAwsValue(): software.amazon.awssdk.services.kms.model.KeyLastUsageData =
    KeyLastUsageData.zioAwsBuilderHelper
      .BuilderOps(software.amazon.awssdk.services.kms.model.KeyLastUsageData.builder())
      .optionallyWith(
        operation.map(value => value.unwrap)
      )(_.operation)
      .optionallyWith(
        timestamp.map(value => primitives.DateType.unwrap(value))
      )(_.timestamp)
      .optionallyWith(
        cloudTrailEventId.map(value => primitives.CloudTrailEventIdType.unwrap(value))
      )(_.cloudTrailEventId)
      .optionallyWith(
        kmsRequestId.map(value => primitives.KmsRequestIdType.unwrap(value))
      )(_.kmsRequestId)
      .build()
  /**
   * This round-trips through the SDK object, so the read-only view holds exactly what the SDK
   * builder stored, not the case class fields directly.
   */
  def asReadOnly: KeyLastUsageData.ReadOnly = KeyLastUsageData.wrap(buildAwsValue())
}
object KeyLastUsageData {
  /**
   * Created lazily on first use and then shared by every buildAwsValue call.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.kms.model.KeyLastUsageData] =
    BuilderHelper.apply

  /** The read only version of the KeyLastUsageData.
    */
  trait ReadOnly {
    /**
     * The read-only fields already use the editable types, so they are copied as they are. The
     * result is a plain case class detached from any SDK object.
     */
    def asEditable: KeyLastUsageData = KeyLastUsageData(
      operation = operation,
      timestamp = timestamp,
      cloudTrailEventId = cloudTrailEventId,
      kmsRequestId = kmsRequestId
    )
    def operation: Optional[KeyLastUsageTrackingOperation]
    def timestamp: Optional[primitives.DateType]
    def cloudTrailEventId: Optional[primitives.CloudTrailEventIdType]
    def kmsRequestId: Optional[primitives.KmsRequestIdType]
    /**
     * Fails with an AwsError naming the field when the value is Absent. The string literal must
     * match the field name for the error to point at the right field.
     */
    def getOperation: ZIO[Any, AwsError, KeyLastUsageTrackingOperation] =
      AwsError.unwrapOptionField("operation", operation)
    def getTimestamp: ZIO[Any, AwsError, primitives.DateType] =
      AwsError.unwrapOptionField("timestamp", timestamp)
    def getCloudTrailEventId: ZIO[Any, AwsError, primitives.CloudTrailEventIdType] =
      AwsError.unwrapOptionField("cloudTrailEventId", cloudTrailEventId)
    def getKmsRequestId: ZIO[Any, AwsError, primitives.KmsRequestIdType] =
      AwsError.unwrapOptionField("kmsRequestId", kmsRequestId)
  }
  /**
   * Private so the only way to get one is through wrap.
   */
  final private class Wrapper(impl: software.amazon.awssdk.services.kms.model.KeyLastUsageData)
      extends KeyLastUsageData.ReadOnly {
    /**
     * Every field is read from the SDK object once, when the wrapper is built, not on each access.
     * A null getter result becomes Absent rather than a null inside Optional.
     */
    override val operation: Optional[KeyLastUsageTrackingOperation] = optionalFromNullable(impl.operation())
      .map(value => KeyLastUsageTrackingOperation.wrap(value))
    override val timestamp: Optional[primitives.DateType] = optionalFromNullable(impl.timestamp())
      .map(value => primitives.DateType(value))
    override val cloudTrailEventId: Optional[primitives.CloudTrailEventIdType] =
      optionalFromNullable(impl.cloudTrailEventId()).map(value => primitives.CloudTrailEventIdType(value))
    override val kmsRequestId: Optional[primitives.KmsRequestIdType] = optionalFromNullable(impl.kmsRequestId())
      .map(value => primitives.KmsRequestIdType(value))
  }
  /**
   * Any SDK instance can be wrapped, including one with every field null; all four fields then
   * read as Absent.
   */
  def wrap(impl: software.amazon.awssdk.services.kms.model.KeyLastUsageData): KeyLastUsageData.ReadOnly =
    new Wrapper(impl)
}
