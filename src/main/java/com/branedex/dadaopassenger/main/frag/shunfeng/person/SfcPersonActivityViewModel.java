/*
 * Runs the ride-share personal center screen. It reads the logged-in person from the local
 * database, adds a header and a footer to the list in the base list layout, and fills them from
 * the server. Loading is a chain of three requests: person center, then account balance, then
 * driver car list. Each request starts only from the previous one's success callback, so an
 * earlier failure stops the rest. The three verification flags are shared between the footer
 * rendering and the click handlers, which use them to decide whether navigation is allowed.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.databinding.ActivityBaseListBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.common.utils.imageload.ShowImageUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.databinding.ActivitySfcPersonFootBinding;
import com.branedex.dadaopassenger.databinding.ActivitySfcPersonHeaderBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.main.frag.shunfeng.face.FaceActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.order.history.SFCHistoryOrderActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.adapter.ShunFengEvaluateAdapter;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.bean.ShunFengPersonBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.CarManagerActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.AddCarActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.bean.CarInfoBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.ownerregister.OwnerRegisterActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.ownerregister.enums.DriverEnum;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;
import com.branedex.dadaopassenger.menu.person.identification.CertificateActivity;
import com.branedex.dadaopassenger.menu.wallet.balance.BalanceActivity;
import com.branedex.dadaopassenger.menu.wallet.balance.bean.BalanceBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 顺风车 个人中心
 *
 */
public class SfcPersonActivityViewModel extends BaseViewModel<ActivityBaseListBinding, SfcPersonActivityView> {
    /**
     * Status value that counts as passed; initFoot compares both the certification status and the
     * face-match status against it.
     */
    private static final String CERTIFICATE_PASS = "1";
    //是否实名认证
    private boolean isCertificate = false;
    //是否车主认证
    private boolean isOwnerCertificate = false;
    //是否人脸识别
    private boolean isFaceCertificate = false;

    /**
     * Each binding is inflated once by initHeadView or initFootView and reused by every later
     * request callback, which sets the bean and text on it.
     */
    private ActivitySfcPersonHeaderBinding shunfengHeadBinding;
    private ActivitySfcPersonFootBinding shunfengFootBinding;

    private ShunFengEvaluateAdapter evaluateAdapter;
    /**
     * Last person-center result; it is null until the first loadData succeeds, which
     * ownerCertificateClick guards against.
     */
    private ShunFengPersonBean shunFengPersonBean;
    private String headportrait = "";
    private String nickname = "";
    private PersonBean personBean;
    /**
     * Observable so views bound to it update when the car list result arrives; it stays false
     * until then and is reset to false after a car list error.
     */
    public ObservableBoolean hasCar = new ObservableBoolean(false);

    public SfcPersonActivityViewModel(ActivityBaseListBinding binding, SfcPersonActivityView mView) {
        super(binding, mView);
    }

    @Override
    protected void init() {
        // The initial real-name flag is true when the locally stored ID card is non-empty;
        // initFoot later replaces it with the server's certification status.
        personBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        if (personBean != null) {
            headportrait = personBean.getHeadPortrait();
            nickname = personBean.getNickName();
            isCertificate = TextUtils.isEmpty(personBean.getIdCard()) ? false : true;
        }

        // Every row of the car list opens the car manager, whatever the position or item.
        if (getmView().getAdapter() != null) {
            getmView().getAdapter().setOnItemClickListener((position, item) -> {
                CarManagerActivity.start(getmView().getmActivity());
            });
        }

        // Order matters: both bindings must exist before loadData, because its success callbacks
        // write into them.
        initHeadView();
        initFootView();
        loadData();
    }

    private void initHeadView() {
        // Inflated with no parent so the root can be handed to the list as a header; explicit
        // match-parent width params are set because no parent supplies any.
        shunfengHeadBinding = DataBindingUtil.inflate(
                getmView().getmActivity().getLayoutInflater(), R.layout.activity_sfc_person_header, null, false
        );
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        shunfengHeadBinding.getRoot().setLayoutParams(lp);
        shunfengHeadBinding.setViewmode(this);
        getmBinding().includeContent.xrv.addHeaderView(shunfengHeadBinding.getRoot());
        // Photo and name come from the local record, not the server, so they show before any
        // request returns.
        ShowImageUtils.showImageViewToCircle(getmView().getmActivity(), headportrait, R.mipmap.ic_person_defaulthead, shunfengHeadBinding.imgHead);
        shunfengHeadBinding.tvName.setText(StringUtils.getNickName(nickname));
    }

    private void initFootView() {
        shunfengFootBinding = DataBindingUtil.inflate(getmView().getmActivity().getLayoutInflater(), R.layout.activity_sfc_person_foot, null, false);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        shunfengFootBinding.getRoot().setLayoutParams(lp);
        shunfengFootBinding.setViewmode(this);
        getmBinding().includeContent.xrv.addFootView(shunfengFootBinding.getRoot(), false);
    }

    /**
     * Derives the three verification flags from the server bean and writes each footer row as a
     * bottom status line plus a top title with a small colored suffix. addCarClick,
     * certificateClick, ownerCertificateClick and faceClick all check the flags set here.
     */
    private void initFoot(ActivitySfcPersonFootBinding binding, ShunFengPersonBean bean) {
        //实名认证
        isCertificate = TextUtils.equals(bean.getCertificationStatus(), CERTIFICATE_PASS);
        binding.tvCertificate.setLeftBottomString(isCertificate ? ResUtils.getString(R.string.tip_certificate_yes) : ResUtils.getString(R.string.tip_pass_no) + ResUtils.getString(R.string.tip_certificate));
        binding.tvCertificate.setLeftTopString(getSpanText(ResUtils.getString(R.string.tip_certificate), false,
                isCertificate ? ResUtils.getString(R.string.tip_identification_pass) : ResUtils.getString(R.string.tip_no_identification),
                12, ResUtils.getColor(R.color.color_main_page)));

        //车主认证
        isOwnerCertificate = isCertificationSuccess(bean);
        binding.tvOwnerCertificate.setLeftBottomString((isOwnerCertificate ? ResUtils.getString(R.string.tip_pass) : ResUtils.getString(R.string.tip_pass_no))
                + ResUtils.getString(R.string.tip_owner_identification));

        // An empty driver status reads as uncertified; any other status is looked up in the
        // audit-status map, and an unmapped status gives null, which string concatenation renders
        // as the text null.
        String audit = TextUtils.isEmpty(bean.getDriverAccountStatus()) ? DriverEnum.AuditStatus.Uncertified.getValue() :
                (String) DriverEnum.AuditStatus.getMap().get(bean.getDriverAccountStatus());
        binding.tvOwnerCertificate.setLeftTopString(getSpanText(ResUtils.getString(R.string.tip_owner_identification), false, "(" + audit + ")",
                12, ResUtils.getColor(R.color.color_main_page)));

        //人脸识别
        isFaceCertificate = TextUtils.equals(bean.getFaceMatchStatus(), CERTIFICATE_PASS);
        binding.tvFaceCertificate.setLeftBottomString((isFaceCertificate ? ResUtils.getString(R.string.tip_pass) : ResUtils.getString(R.string.tip_pass_no)) + ResUtils.getString(R.string.tip_face_certificate));
        binding.tvFaceCertificate.setLeftTopString(getSpanText(ResUtils.getString(R.string.tip_face_certificate), false,
                isFaceCertificate ? ResUtils.getString(R.string.tip_identification_pass) : ResUtils.getString(R.string.tip_no_identification),
                12, ResUtils.getColor(R.color.color_main_page)));

        // isShow is true when the trust value is below 70, so only scores of 70 or more get the
        // colored high-trust suffix; 65 shows just the formatted score line, 80 shows it followed
        // by the suffix.
        binding.tvTrust.setText(getSpanText(String.format(ResUtils.getString(R.string.tip_trip_score), bean.getTrustValue()), bean.getTrustValue() < 70, ResUtils.getString(R.string.tip_trust_high),
                12, ResUtils.getColor(R.color.color_coupon_discount_end)));
    }

    /**
     * Bolds and resizes, in dp, the characters from start up to startPrice.length(). The end index
     * is the length of startPrice, not start plus it, so with start 0 the first
     * startPrice.length() characters of cityName are styled. cityName must be at least that long,
     * or setSpan throws.
     */
    public SpannableString getSpanText(String cityName, String startPrice, int start, int size) {
        SpannableString spannableString = new SpannableString(cityName);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size, true); //文字大小
        spannableString.setSpan(sizeSpan, start, startPrice.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, start, startPrice.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Returns startPrice unstyled when isShow is true. Otherwise it appends a space and addPrice,
     * then colors and resizes everything after startPrice. Example: a 4-character title with the
     * suffix (ok) gives 9 characters, and the spans run from index 4 to 9, covering the space too.
     * lineHeightEx is converted from dp to pixels here, so the size span is absolute in pixels.
     */
    public SpannableString getSpanText(String startPrice, boolean isShow, String addPrice, int lineHeightEx, int color) {
        SpannableString spannableString = new SpannableString(startPrice);
        if (isShow) return spannableString;
        String cityName = startPrice + " " + addPrice;
        SpannableString spannableString2 = new SpannableString(cityName);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(ConvertUtils.dp2px(lineHeightEx), false); //文字大小
        spannableString2.setSpan(sizeSpan, startPrice.length(), spannableString2.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString2.setSpan(colorSpan, startPrice.length(), spannableString2.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString2;
    }

    /**
     * Re-reads the login record so a repeated call picks up local changes; with no logged-in
     * record nothing is requested at all.
     */
    public void loadData() {
        personBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        if (personBean == null) return;
        RetrofitRequest.getInstance().getSfcPersonCenter(this, personBean.getLoginId(), personBean.getSfcDriverLoginId(),
                new RetrofitRequest.ResultListener<ShunFengPersonBean>() {
                    @Override
                    public void onSuccess(Result<ShunFengPersonBean> result) {
                        // Both bindings get the same bean before initFoot recomputes the flags
                        // from it; the balance request starts only after this, continuing the
                        // chain.
                        shunFengPersonBean = result.getData();
                        shunfengHeadBinding.setBean(shunFengPersonBean);
                        shunfengFootBinding.setBean(shunFengPersonBean);
                        initFoot(shunfengFootBinding, shunFengPersonBean);
                        getBalance();
                    }
                });
    }

    public void getBalance() {
        RetrofitRequest.getInstance().getAccount(this, new RetrofitRequest.ResultListener<BalanceBean>() {
            @Override
            public void onSuccess(Result<BalanceBean> result) {
                // setScale(2) with no rounding mode pads to two decimals, so 12.5 becomes 12.50,
                // and those 5 characters give the bold 16dp span from index 0; a value that would
                // need rounding throws ArithmeticException.
                BigDecimal money = result.getData().getMoney();
                shunfengHeadBinding.tvBalance.setText(getSpanText(String.format(ResUtils.getString(R.string.tip_person_balance), money.setScale(2)), String.valueOf(money.setScale(2)), 0, 16));
                // The car list is fetched only after the balance succeeds.
                getDriverCarList();
            }
        });

    }

    /**
     * Uses the driver id from the record that loadData loaded, and does nothing if no record was
     * found.
     */
    void getDriverCarList() {
        if (personBean == null) return;
        RetrofitRequest.getInstance().getDriverCarList(this, personBean.getSfcDriverId(), 5,false, new RetrofitRequest.ResultListener<List<CarInfoBean>>() {
            @Override
            public void onSuccess(Result<List<CarInfoBean>> result) {
                List<CarInfoBean> carInfoBeans = result.getData();
                // An empty list clears hasCar and a non-empty one sets it; the list itself goes to
                // the view either way.
                hasCar.set((carInfoBeans.size() > 0 ? true : false));
                getmView().setRecyclerData(result.getData());
            }

            @Override
            public void onError(String errorMsg) {
                // On error the car flag is cleared and the list emptied, so no stale rows stay
                // next to a false hasCar.
                hasCar.set(false);
                getmView().setRecyclerData(null);
                getmView().showContent(2);
            }
        });
    }

    public void tripClick() {
        SFCHistoryOrderActivity.start(getmView().getmActivity());
    }

    public void balanceClick() {
        BalanceActivity.start(getmView().getmActivity(), null);
    }

    /**
     * Adding a car needs a passed driver review; isOwnerCertificate is false until the
     * person-center data loads, so the warning also shows before then.
     */
    public void addCarClick() {
        if (!isOwnerCertificate) {
            getmView().showTip(ResUtils.getString(R.string.tip_owner_certificate_warn));
            return;
        }
        AddCarActivity.start(getmView().getmActivity(), null);

    }

    /**
     * Before the server responds, this uses the local ID-card flag from init; afterwards it uses
     * the server's certification status.
     */
    public void certificateClick() {
        if (isCertificate) {
            getmView().showTip(ResUtils.getString(R.string.tip_no_certification_required));
            return;
        }
        CertificateActivity.start(getmView().getmActivity());
    }

    /**
     * Owner verification counts as passed only when the driver status equals the review-pass key;
     * an empty status or any other status does not pass.
     */
    private boolean isCertificationSuccess(ShunFengPersonBean bean) {
        return TextUtils.equals(bean.getDriverAccountStatus(), DriverEnum.AuditStatus.ReviewPass.getKey());
    }

    //车主认证
    public void ownerCertificateClick() {
        // Owner registration requires real-name verification first.
        if (!isCertificate) {
            getmView().showTip(ResUtils.getString(R.string.tip_certificate_warn));
            return;
        }
        // Until loadData succeeds shunFengPersonBean is null and is treated as having no status. The
        // flag passed is true only when a driver status exists and is not the uncertified key.
        OwnerRegisterActivity.start(getmView().getmActivity(), shunFengPersonBean != null && !TextUtils.isEmpty(shunFengPersonBean.getDriverAccountStatus()) && !shunFengPersonBean.getDriverAccountStatus().equals(DriverEnum.AuditStatus.Uncertified.getKey()));
    }

    /**
     * Face matching is gated twice: owner verification must have passed, and a face match that
     * already passed only shows a tip; 200 is passed as the request code.
     */
    public void faceClick() {
        if (!isOwnerCertificate) {
            getmView().showTip(ResUtils.getString(R.string.tip_owner_certificate_warn));
            return;
        }
        if (isFaceCertificate) {
            getmView().showTip(ResUtils.getString(R.string.tip_identification_yes) + ResUtils.getString(R.string.tip_no_owner_required));
            return;
        }
        FaceActivity.startForResult(getmView().getmActivity(), 200);
    }
}
