// Backend stand-in, service "payment" of the gateway: recharging the balance through Alipay or WeChat, what the app
// reports of such a payment, and withdrawals to a bound bank card. One file of the stand-in for the service company's
// server (see BackendServer); a payment is paid only when the payment service reports it
// (BackendControl.completePayment), so the app's report is noted and changes nothing else.
package backend;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.util.Map;

import backend.BackendControl.Payment;
import backend.BackendControl.User;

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
        // Args as the app sends them: the amount, the pay type (2 Alipay, 3 WeChat). The balance grows when the
        // payment service reports the recharge paid.
        on("recharge", true, c -> {
            BigDecimal amount = amount(c.arg(0));
            if (amount == null) {
                throw refuse("请输入充值金额");
            }
            if (amount.signum() <= 0) {
                throw refuse("充值金额不能为0");
            }
            String phone = c.user.phone;
            return state.startPayment(c.user, c.str(1), amount, "充值", () -> state.creditBalance(phone, amount));
        });
        // Args as the app sends them: the bank card id, the amount, the pay password. The amount and the company's
        // fee leave the balance at once; the bank transfer is left to the service's staff.
        on("withdraw", true, c -> {
            User u = c.user;
            Map<String, Object> card = null;
            for (Map<String, Object> m : u.bankCards) {
                card = BackendControl.num(m.get("id")).intValue() == c.num(0) ? m : card;
            }
            if (card == null) {
                throw refuse("请选择银行卡");
            }
            if (u.payPassword == null) {
                throw refuse("请先设置支付密码");
            }
            if (!u.payPassword.equals(c.str(2))) {
                throw refuse("支付密码错误");
            }
            BigDecimal amount = amount(c.arg(1));
            if (amount == null || amount.signum() <= 0) {
                throw refuse("提现金额不能为0");
            }
            BigDecimal fee = state.withdrawFee(amount);
            if (u.balance.compareTo(amount.add(fee)) < 0) {
                throw refuse("可提现余额不足");
            }
            state.logAccount(u, "3", "提现", amount.add(fee).negate());
            u.balance = u.balance.subtract(amount.add(fee));
            u.withdrawals.add(map("id", state.newId(), "bankCardId", card.get("id"), "bankName", card.get("bankName"),
                    "cardNo", card.get("cardNo"), "money", amount, "fee", fee, "status", "0", "statusName", "处理中",
                    "createTime", System.currentTimeMillis()));
            return null;
        });
        // Args as the app sends them: pageNum, pageSize.
        on("withdrawLog", true, c -> page(newestFirst(c.user.withdrawals), c.num(0), c.num(1)));
    }

    private static BigDecimal amount(JsonElement e) {
        try {
            return e == null ? null : e.getAsBigDecimal();
        } catch (RuntimeException notANumber) {
            throw refuse("金额格式错误");
        }
    }
}
