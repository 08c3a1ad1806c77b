package S3

typealias d_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
