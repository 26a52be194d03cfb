// Backend stand-in, service "account" of the gateway: the passenger's balance. One file of the stand-in for the
// service company's server (see BackendServer); it answers from the state in BackendControl and what each call carries.
package backend;

final class AccountApi extends Service {

    AccountApi(BackendServer server) {
        super(server, "account");
    }

    @Override
    void routes() {
        on("getAccount", true, c -> map("memberId", c.user.id, "money", c.user.balance, "reserveMoney", 0));
    }
}
