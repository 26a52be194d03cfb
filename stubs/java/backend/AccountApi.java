// Backend stand-in, service "account" of the gateway: the passenger's balance and pay password. One file of the stand-in for the
// service company's server (see BackendServer); it answers from the state in BackendControl and what each call carries.
package backend;

final class AccountApi extends Service {

    AccountApi(BackendServer server) {
        super(server, "account");
    }

    @Override
    void routes() {
        on("getAccount", true, c -> map("memberId", c.user.id, "money", c.user.balance, "reserveMoney", 0));
        on("checkPayPwdSet", true, c -> c.user.payPassword != null);
        // Args as the app sends them: the new pay password, the SMS code sent to the passenger's phone.
        on("setPayPwd", true, c -> {
            if (c.user.payPassword != null) {
                throw refuse("支付密码已设置");
            }
            checkSms(c.user.phone, c.str(1));
            c.user.payPassword = requirePayPassword(c.str(0));
            return null;
        });
        // Args as the app sends them: the old pay password, the new one, the SMS code.
        on("updatePayPwd", true, c -> {
            if (c.user.payPassword == null || !c.user.payPassword.equals(c.str(0))) {
                throw refuse("原支付密码错误");
            }
            checkSms(c.user.phone, c.str(2));
            c.user.payPassword = requirePayPassword(c.str(1));
            return null;
        });
        // Args as the app sends them: the new pay password, the SMS code.
        on("resetPayPwd", true, c -> {
            checkSms(c.user.phone, c.str(1));
            c.user.payPassword = requirePayPassword(c.str(0));
            return null;
        });
    }

    private static String requirePayPassword(String password) {
        if (password == null || !password.matches("\\d{6}")) {
            throw refuse("支付密码须为6位数字");
        }
        return password;
    }
}
