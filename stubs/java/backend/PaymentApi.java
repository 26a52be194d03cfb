// Backend stand-in, service "payment" of the gateway: what the app reports of an Alipay or WeChat payment. One file
// of the stand-in for the service company's server (see BackendServer); a payment is paid only when the payment
// service reports it (BackendControl.completePayment), so the app's report is noted and changes nothing else.
package backend;

import backend.BackendControl.Payment;

final class PaymentApi extends Service {

    PaymentApi(BackendServer server) {
        super(server, "payment");
    }

    @Override
    void routes() {
        // Args as the app sends them: payOrderNo, the SDK's result status ("6001" cancelled, "-1" failed ...), its text.
        on("paymentResult", true, c -> {
            Payment p = state.payments.get(c.str(0));
            if (p == null || p.user != c.user) {
                throw refuse("支付单不存在");
            }
            p.reportedStatus = c.str(1);
            p.reportedInfo = c.str(2);
            return null;
        });
    }
}
