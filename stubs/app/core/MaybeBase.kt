// RxJava 2's Maybe (io.reactivex.Maybe, the abstract class its sources extend) as the in-app messaging copies'
// FlowableSource: a base that Java sources (EmptyFlowPublisher, RxJava's MaybeEmpty) extend to get FlowableSource's
// members.
package app.core

abstract class MaybeBase : FlowableSource
