// Play Billing's internal log event (a proto message, shrunk in the served jar) under the name MultiHandler's billing
// logger takes: the payload it sends to the transport.
package com.google.android.gms.internal.play_billing;

public class BillingLogEvent {
}
