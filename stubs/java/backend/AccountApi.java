// Backend stand-in, service "account" of the gateway: the passenger's balance and its statement, pay password and bank
// cards. One file of the stand-in for the service company's server (see BackendServer); it answers from the state in
// BackendControl and what each call carries.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendControl.str;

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
        // Args as the app sends them: pageNum, pageSize.
        on("getAccountLog", true, c -> page(newestFirst(c.user.accountLog), c.num(0), c.num(1)));
        on("getAllBankCardType", true, c -> banks(""));
        // Args as the app sends them: the first six digits of the card number.
        on("getBankCardTypeByPrefix", true, c -> banks(c.str(0) == null ? "-" : c.str(0)));
        on("getBankCard", true, c -> c.user.bankCards);
        // Args as the app sends them: BindBankParams{cardOwner, bindPhone, cardNo, bankCode, bankName, cardType,
        // bankBranch}, the SMS code sent to bindPhone.
        on("bindBankCard", true, c -> {
            JsonObject p = c.obj(0);
            JsonObject bank = null;
            for (JsonElement e : state.array("banks")) {
                bank = same(e.getAsJsonObject(), "bankCode", str(p, "bankCode")) ? e.getAsJsonObject() : bank;
            }
            if (bank == null) {
                throw refuse("请选择银行");
            }
            String cardNo = str(p, "cardNo");
            if (isEmpty(str(p, "bankBranch"))) {
                throw refuse("请输入开户行");
            }
            if (cardNo == null || !cardNo.matches("\\d{12,19}")) {
                throw refuse("请输入正确的银行卡号");
            }
            if (isEmpty(str(p, "cardOwner"))) {
                throw refuse("请输入持卡人姓名");
            }
            checkSms(requirePhone(str(p, "bindPhone")), c.str(1));
            for (Map<String, Object> card : c.user.bankCards) {
                if (cardNo.equals(card.get("cardNo"))) {
                    throw refuse("该银行卡已绑定");
                }
            }
            c.user.bankCards.add(map("id", state.newId(), "cardOwner", str(p, "cardOwner"), "bindPhone", str(p, "bindPhone"),
                    "cardNo", cardNo, "bankCode", str(bank, "bankCode"), "bankName", str(bank, "bankName"),
                    "cardType", bank.get("cardType").getAsInt(), "cardTypeName", str(bank, "cardTypeName"), "bankBranch", str(p, "bankBranch")));
            return null;
        });
    }

    /** The banks (ChooseBankBean) that issue card numbers beginning with the prefix ("" for all). */
    private List<Map<String, Object>> banks(String prefix) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : state.array("banks")) {
            JsonObject b = e.getAsJsonObject();
            for (JsonElement bin : b.getAsJsonArray("bins")) {
                if (bin.getAsString().startsWith(prefix)) {
                    list.add(map("bankCode", str(b, "bankCode"), "bankName", str(b, "bankName"), "cardType", b.get("cardType").getAsInt()));
                    break;
                }
            }
        }
        return list;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String requirePayPassword(String password) {
        if (password == null || !password.matches("\\d{6}")) {
            throw refuse("支付密码须为6位数字");
        }
        return password;
    }
}
