/*
 * Checks an inflated root view against the layout id the caller names and builds the generated
 * binding for it. It also answers two other lookups: a root tag back to its layout id, and a BR id
 * to its property name. getDataBinder walks a chain of switch blocks. On a hit it reads the view's
 * tag, requires it to equal layout/<name>_0 exactly, then constructs the binding; an id that no
 * block knows comes back as null. getLayoutId turns that same tag string back into the id, and
 * convertBrIdToString indexes a fixed name table by BR id. No instance state is kept, so calls
 * need no particular order.
 */
package android.databinding;

import android.view.View;

import com.branedex.common.databinding.ActivityBaseBinding;
import com.branedex.common.databinding.ActivityBaseListBinding;
import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.databinding.ActivityBaseWebviewBinding;
import com.branedex.common.databinding.BaseContentBinding;
import com.branedex.common.databinding.BaseContentListBinding;
import com.branedex.common.databinding.BaseContentListMoreBinding;
import com.branedex.common.databinding.BaseToolbarBinding;
import com.branedex.common.databinding.DialogProgressBinding;
import com.branedex.common.databinding.FragBaseBinding;
import com.branedex.common.databinding.FragBaseListBinding;
import com.branedex.common.databinding.IncludeLoadBinding;
import com.branedex.common.databinding.LayoutActionbarBaseBinding;
import com.branedex.common.databinding.LayoutDefalutBinding;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityAccountSafeBinding;
import com.branedex.dadaopassenger.databinding.ActivityAddCarBinding;
import com.branedex.dadaopassenger.databinding.ActivityAdverBinding;
import com.branedex.dadaopassenger.databinding.ActivityBalanceBinding;
import com.branedex.dadaopassenger.databinding.ActivityBankBindBinding;
import com.branedex.dadaopassenger.databinding.ActivityBuyUcarBinding;
import com.branedex.dadaopassenger.databinding.ActivityCarManagerBinding;
import com.branedex.dadaopassenger.databinding.ActivityCertificateBinding;
import com.branedex.dadaopassenger.databinding.ActivityChatFootBinding;
import com.branedex.dadaopassenger.databinding.ActivityChooseBankBinding;
import com.branedex.dadaopassenger.databinding.ActivityChooseBrandBinding;
import com.branedex.dadaopassenger.databinding.ActivityChooseCityBinding;
import com.branedex.dadaopassenger.databinding.ActivityChooseFenceBinding;
import com.branedex.dadaopassenger.databinding.ActivityChooseModelBinding;
import com.branedex.dadaopassenger.databinding.ActivityChooseZxcityBinding;
import com.branedex.dadaopassenger.databinding.ActivityCjzxOrderBinding;
import com.branedex.dadaopassenger.databinding.ActivityCjzxReservationBinding;
import com.branedex.dadaopassenger.databinding.ActivityClientServiceBinding;
import com.branedex.dadaopassenger.databinding.ActivityCommonAddressBinding;
import com.branedex.dadaopassenger.databinding.ActivityCreateOrderFeeDetailBinding;
import com.branedex.dadaopassenger.databinding.ActivityCreateTongOrderFeeDetailBinding;
import com.branedex.dadaopassenger.databinding.ActivityExpressDetailHeadBinding;
import com.branedex.dadaopassenger.databinding.ActivityFaceBinding;
import com.branedex.dadaopassenger.databinding.ActivityGuideBinding;
import com.branedex.dadaopassenger.databinding.ActivityHelpBinding;
import com.branedex.dadaopassenger.databinding.ActivityInvoiceApplyBinding;
import com.branedex.dadaopassenger.databinding.ActivityInvoiceBinding;
import com.branedex.dadaopassenger.databinding.ActivityInvoiceDetailBinding;
import com.branedex.dadaopassenger.databinding.ActivityInvoiceDrawFootBinding;
import com.branedex.dadaopassenger.databinding.ActivityInvoiceRuleBinding;
import com.branedex.dadaopassenger.databinding.ActivityLauncherBinding;
import com.branedex.dadaopassenger.databinding.ActivityLineCityBinding;
import com.branedex.dadaopassenger.databinding.ActivityLoginBinding;
import com.branedex.dadaopassenger.databinding.ActivityLoginMainBinding;
import com.branedex.dadaopassenger.databinding.ActivityMainBinding;
import com.branedex.dadaopassenger.databinding.ActivityModifyPhoneBinding;
import com.branedex.dadaopassenger.databinding.ActivityModifyPswBinding;
import com.branedex.dadaopassenger.databinding.ActivityMyUcarBinding;
import com.branedex.dadaopassenger.databinding.ActivityOrderBinding;
import com.branedex.dadaopassenger.databinding.ActivityOrderComplaintBinding;
import com.branedex.dadaopassenger.databinding.ActivityOrderEvaluateBinding;
import com.branedex.dadaopassenger.databinding.ActivityOrderFeeDetailBinding;
import com.branedex.dadaopassenger.databinding.ActivityOwnerRegisterBinding;
import com.branedex.dadaopassenger.databinding.ActivityPersonBinding;
import com.branedex.dadaopassenger.databinding.ActivityPersonEditBinding;
import com.branedex.dadaopassenger.databinding.ActivityPublishTripBinding;
import com.branedex.dadaopassenger.databinding.ActivityRechargeBinding;
import com.branedex.dadaopassenger.databinding.ActivityRegisterPhoneBinding;
import com.branedex.dadaopassenger.databinding.ActivityRegisterPswBinding;
import com.branedex.dadaopassenger.databinding.ActivityRegisterVerifyBinding;
import com.branedex.dadaopassenger.databinding.ActivityRouteSafeBinding;
import com.branedex.dadaopassenger.databinding.ActivityRouteShareAutoBinding;
import com.branedex.dadaopassenger.databinding.ActivitySelectClientBinding;
import com.branedex.dadaopassenger.databinding.ActivitySettingBinding;
import com.branedex.dadaopassenger.databinding.ActivitySfcOrderClientBinding;
import com.branedex.dadaopassenger.databinding.ActivitySfcOrderDriverBinding;
import com.branedex.dadaopassenger.databinding.ActivitySfcOrderEvaluateBinding;
import com.branedex.dadaopassenger.databinding.ActivitySfcPersonFootBinding;
import com.branedex.dadaopassenger.databinding.ActivitySfcPersonHeaderBinding;
import com.branedex.dadaopassenger.databinding.ActivityUrgentContactAddBinding;
import com.branedex.dadaopassenger.databinding.ActivityUrgentContactBinding;
import com.branedex.dadaopassenger.databinding.ActivityWalletBinding;
import com.branedex.dadaopassenger.databinding.ActivityWithdrawBinding;
import com.branedex.dadaopassenger.databinding.DialogCjzxTakeInfoBinding;
import com.branedex.dadaopassenger.databinding.DialogInputPayPswBinding;
import com.branedex.dadaopassenger.databinding.DialogWithdrawBinding;
import com.branedex.dadaopassenger.databinding.FragClientSfcFootBinding;
import com.branedex.dadaopassenger.databinding.FragMainChengjiBinding;
import com.branedex.dadaopassenger.databinding.FragMainDaijiaBinding;
import com.branedex.dadaopassenger.databinding.FragMainKuaicheBinding;
import com.branedex.dadaopassenger.databinding.FragMainSafeBinding;
import com.branedex.dadaopassenger.databinding.FragMainStartendBinding;
import com.branedex.dadaopassenger.databinding.FragMainTaxiBinding;
import com.branedex.dadaopassenger.databinding.FragMainUcarBinding;
import com.branedex.dadaopassenger.databinding.FragMainZhuancheBinding;
import com.branedex.dadaopassenger.databinding.FragOwnerSfcFootBinding;
import com.branedex.dadaopassenger.databinding.FragPreSelectBinding;
import com.branedex.dadaopassenger.databinding.FragShunFengBinding;
import com.branedex.dadaopassenger.databinding.FragShunFengHeadBinding;
import com.branedex.dadaopassenger.databinding.HeaderChooseAddressBinding;
import com.branedex.dadaopassenger.databinding.HeaderChooseCjzxAddressBinding;
import com.branedex.dadaopassenger.databinding.ItemActivityExerciseBinding;
import com.branedex.dadaopassenger.databinding.ItemActivityNoticeBinding;
import com.branedex.dadaopassenger.databinding.ItemAppraiseBinding;
import com.branedex.dadaopassenger.databinding.ItemBalanceDetailBinding;
import com.branedex.dadaopassenger.databinding.ItemCarManagerBinding;
import com.branedex.dadaopassenger.databinding.ItemCarPlateBinding;
import com.branedex.dadaopassenger.databinding.ItemChatClientBinding;
import com.branedex.dadaopassenger.databinding.ItemChatDriverBinding;
import com.branedex.dadaopassenger.databinding.ItemChooseAddressBinding;
import com.branedex.dadaopassenger.databinding.ItemCjzxAddressHeadBinding;
import com.branedex.dadaopassenger.databinding.ItemCjzxCityBinding;
import com.branedex.dadaopassenger.databinding.ItemCjzxDemandBinding;
import com.branedex.dadaopassenger.databinding.ItemCjzxFeeBinding;
import com.branedex.dadaopassenger.databinding.ItemCjzxHotLineBinding;
import com.branedex.dadaopassenger.databinding.ItemCjzxLineBinding;
import com.branedex.dadaopassenger.databinding.ItemCjzxLineDriverBinding;
import com.branedex.dadaopassenger.databinding.ItemCjzxLocalLineBinding;
import com.branedex.dadaopassenger.databinding.ItemCjzxOrderBinding;
import com.branedex.dadaopassenger.databinding.ItemCjzxPeopleBinding;
import com.branedex.dadaopassenger.databinding.ItemCjzxSeatBinding;
import com.branedex.dadaopassenger.databinding.ItemClientInfoBinding;
import com.branedex.dadaopassenger.databinding.ItemClientSfcTripBinding;
import com.branedex.dadaopassenger.databinding.ItemCouponBinding;
import com.branedex.dadaopassenger.databinding.ItemExpressDetailBinding;
import com.branedex.dadaopassenger.databinding.ItemHistoryOrderBinding;
import com.branedex.dadaopassenger.databinding.ItemInvoiceDrawBinding;
import com.branedex.dadaopassenger.databinding.ItemInvoiceOrderBinding;
import com.branedex.dadaopassenger.databinding.ItemInvoiceRecordBinding;
import com.branedex.dadaopassenger.databinding.ItemLawProvisionBinding;
import com.branedex.dadaopassenger.databinding.ItemMainServiceBinding;
import com.branedex.dadaopassenger.databinding.ItemMessageBinding;
import com.branedex.dadaopassenger.databinding.ItemOwnerRegisterBinding;
import com.branedex.dadaopassenger.databinding.ItemOwnerSfcNearbyBinding;
import com.branedex.dadaopassenger.databinding.ItemOwnerSfcTripBinding;
import com.branedex.dadaopassenger.databinding.ItemSafePromptBinding;
import com.branedex.dadaopassenger.databinding.ItemServiceItemAmountBinding;
import com.branedex.dadaopassenger.databinding.ItemSfcDemandBinding;
import com.branedex.dadaopassenger.databinding.ItemSfcDriverChatClientBinding;
import com.branedex.dadaopassenger.databinding.ItemSfcDriverChatDriverBinding;
import com.branedex.dadaopassenger.databinding.ItemSfcHistoryOrderBinding;
import com.branedex.dadaopassenger.databinding.ItemSfcPersonFootBinding;
import com.branedex.dadaopassenger.databinding.ItemSfcServiceItemAmountBinding;
import com.branedex.dadaopassenger.databinding.ItemSfcTripMatchBinding;
import com.branedex.dadaopassenger.databinding.ItemTaxiMessageBinding;
import com.branedex.dadaopassenger.databinding.ItemTongFeedBinding;
import com.branedex.dadaopassenger.databinding.ItemTypeCallBinding;
import com.branedex.dadaopassenger.databinding.ItemUcarBinding;
import com.branedex.dadaopassenger.databinding.ItemUcarRecordBinding;
import com.branedex.dadaopassenger.databinding.ItemUrgentContactBinding;
import com.branedex.dadaopassenger.databinding.ItemWithdrawBinding;
import com.branedex.dadaopassenger.databinding.ItemWithdrawRecordBinding;
import com.branedex.dadaopassenger.databinding.LayoutChengjiLinelistHeadBinding;
import com.branedex.dadaopassenger.databinding.LayoutChengjiPreHeadBinding;
import com.branedex.dadaopassenger.databinding.LayoutCjzxDateBinding;
import com.branedex.dadaopassenger.databinding.LayoutMapArriveWindowBinding;
import com.branedex.dadaopassenger.databinding.LayoutMapDriverWindowBinding;
import com.branedex.dadaopassenger.databinding.LayoutMapWaitWindowBinding;
import com.branedex.dadaopassenger.databinding.LayoutMapWindowBinding;
import com.branedex.dadaopassenger.databinding.LayoutMatchListHeadBinding;
import com.branedex.dadaopassenger.databinding.LayoutShunfengHeadBinding;
import com.branedex.dadaopassenger.databinding.LayoutUpdateForceBinding;
import com.branedex.dadaopassenger.databinding.NavigationHeaderBinding;
import com.branedex.dadaopassenger.databinding.PopAddAmountBinding;
import com.branedex.dadaopassenger.databinding.PopCalendarBinding;
import com.branedex.dadaopassenger.databinding.PopCarColorBinding;
import com.branedex.dadaopassenger.databinding.PopCarPlateBinding;
import com.branedex.dadaopassenger.databinding.PopCjzxLineConditionBinding;
import com.branedex.dadaopassenger.databinding.PopCjzxPrePayBinding;
import com.branedex.dadaopassenger.databinding.PopMainServiceBinding;
import com.branedex.dadaopassenger.databinding.PopOrderPayBinding;
import com.branedex.dadaopassenger.databinding.PopPersonCountBinding;
import com.branedex.dadaopassenger.databinding.PopPinCarBinding;
import com.branedex.dadaopassenger.databinding.PopSfcPayBinding;
import com.branedex.dadaopassenger.databinding.PopTakeFeeBinding;
import com.branedex.dadaopassenger.databinding.PopTakePeopleBinding;
import com.branedex.dadaopassenger.databinding.PopTakeSelectSeatBinding;
import com.branedex.dadaopassenger.databinding.PopTaxiMessageBinding;
import com.branedex.dadaopassenger.databinding.PopTimeSelectBinding;
import com.branedex.dadaopassenger.databinding.PopTypeCallBinding;

/**
 * Maps layout resource ids to their binding classes and back, and BR field ids to their property
 * names. Layouts from the app module are keyed by the app's R class; the ones written with
 * com.branedex.common.R come from the shared module. A layout missing from both getDataBinder and
 * getLayoutId cannot be bound through this mapper.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing is set up here: the class has no instance fields. The only table it owns, the BR name
   * array, lives in a static nested class that is initialized on first use rather than at
   * construction.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding for a single root view. layoutId chooses the case, and the view's tag must
   * then agree with that choice, so the id and the view are checked against each other rather than
   * each being accepted alone. bindingComponent is handed unchanged to whichever constructor runs.
   * A new binding is created on every call and nothing is stored, so two calls with the same view
   * yield two distinct binding objects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The cases are spread over fourteen consecutive switch statements, tried in order. Each case
    // ends in return or throw, so a matched id never reaches a later block, and an unmatched id
    // drops through to the next one; the split changes no result. Java rejects a duplicate case
    // value inside one switch but not across two, so an id repeated in a later block would compile
    // and never be reached.
    switch(layoutId) {
      // Worked path for a correct call: layoutId is R.layout.activity_account_safe and the view's
      // tag is the String layout/activity_account_safe_0. The null test is skipped, equals
      // succeeds, and a new ActivityAccountSafeBinding is returned.
      case R.layout.activity_account_safe: {
        // getTag returns Object, so the tag may be of any type. Only a String equal to the literal
        // below can pass; an Integer or any other object goes past the null check and ends at the
        // IllegalArgumentException.
        final java.lang.Object tag = view.getTag();
        // A missing tag gets a plain RuntimeException with a fixed message. A present but wrong
        // tag gets an IllegalArgumentException that includes the tag, so the two failures differ
        // in both type and text.
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        // The literal is the receiver of equals, so the test is exact and case-sensitive.
        // layout/activity_account_safe_1 or Layout/activity_account_safe_0 both fail and reach the
        // throw below.
        if ("layout/activity_account_safe_0".equals(tag)) {
          return new ActivityAccountSafeBinding(bindingComponent, view);
        }
        // Example message: with the activity_account_safe id and a view tagged
        // layout/activity_add_car_0, the exception reads "The tag for activity_account_safe is
        // invalid. Received: layout/activity_add_car_0". The expected layout comes first and the
        // actual tag last.
        throw new java.lang.IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
      }
      // Each case declares its own tag variable inside braces. The braces give every case a
      // separate scope, which is what lets the name tag be declared again here without a
      // duplicate-variable compile error.
      case R.layout.activity_add_car: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        // The tag checked here, layout/activity_add_car_0, is the same string getLayoutId maps
        // back to R.layout.activity_add_car. The id this case switches on and the id that lookup
        // returns are therefore one value.
        if ("layout/activity_add_car_0".equals(tag)) {
          return new ActivityAddCarBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_add_car is invalid. Received: " + tag);
      }
      // The tag literal is the layout name with layout/ in front and _0 after, so activity_adver
      // expects layout/activity_adver_0. Renaming a layout means changing the case constant, this
      // literal, the message text and the getLayoutId entry together, or the two lookups stop
      // agreeing.
      case R.layout.activity_adver: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_adver_0".equals(tag)) {
          return new ActivityAdverBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_adver is invalid. Received: " + tag);
      }
      // A view from another layout handed in with R.layout.activity_balance never yields an
      // ActivityBalanceBinding. Its tag fails the equals test and the call throws instead of
      // binding the wrong layout.
      case R.layout.activity_balance: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_balance_0".equals(tag)) {
          return new ActivityBalanceBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
      }
      // Same shape as every case in this method: read the tag, reject null, accept only the one
      // exact tag, else throw. Changing the check in one case but not the others would make this
      // layout behave differently from the rest when given a bad view.
      case R.layout.activity_bank_bind: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_bank_bind_0".equals(tag)) {
          return new ActivityBankBindBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_bank_bind is invalid. Received: " + tag);
      }
      // ActivityBaseBinding is imported from the common module's databinding package. Even so,
      // this case and getLayoutId both use the app's R.layout.activity_base, so the tag
      // layout/activity_base_0 maps to the same id in both directions.
      case R.layout.activity_base: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      // As with activity_base, the binding class comes from the common package and the id from the
      // app R. getLayoutId returns R.layout.activity_base_list for layout/activity_base_list_0,
      // keeping the pair consistent.
      case R.layout.activity_base_list: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_base_list_0".equals(tag)) {
          return new ActivityBaseListBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_base_list is invalid. Received: " + tag);
      }
      // Matching uses equals on the whole string. A view tagged layout/activity_base_list_0 passed
      // with this id therefore fails, even though its name shares the stem activity_base_list with
      // the expected layout/activity_base_list_more_0.
      case R.layout.activity_base_list_more: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_base_list_more_0".equals(tag)) {
          return new ActivityBaseListMoreBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_base_list_more is invalid. Received: " + tag);
      }
      // Another common-package binding keyed by the app R id. Both this case and the getLayoutId
      // entry for layout/activity_base_webview_0 use R.layout.activity_base_webview.
      case R.layout.activity_base_webview: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_base_webview_0".equals(tag)) {
          return new ActivityBaseWebviewBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_base_webview is invalid. Received: " + tag);
      }
      // Every case returns through the ViewDataBinding return type, so the compiler cannot tell
      // whether the class built here belongs with R.layout.activity_buy_ucar. That pairing is kept
      // only by the case constant and the tag literal naming the same layout.
      case R.layout.activity_buy_ucar: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_buy_ucar_0".equals(tag)) {
          return new ActivityBuyUcarBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_buy_ucar is invalid. Received: " + tag);
      }
      // A null tag on a view passed with this id throws before the equals test, so an
      // ActivityCarManagerBinding is never built around an untagged view. item_car_manager is a
      // different layout with its own case in a later block.
      case R.layout.activity_car_manager: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_car_manager_0".equals(tag)) {
          return new ActivityCarManagerBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_car_manager is invalid. Received: " + tag);
      }
      // layout/activity_certificate_0 is the only accepted tag. Any other value, including the tag
      // of a neighbouring layout such as layout/activity_car_manager_0, reaches the
      // IllegalArgumentException with that value printed after Received.
      case R.layout.activity_certificate: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_certificate_0".equals(tag)) {
          return new ActivityCertificateBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_certificate is invalid. Received: " + tag);
      }
      // Last case of the first block. An id not matched by any case so far leaves this switch with
      // no effect and is tried against the next one.
      case R.layout.activity_chat_foot: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_chat_foot_0".equals(tag)) {
          return new ActivityChatFootBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_chat_foot is invalid. Received: " + tag);
      }
    }
    // Second block, the activity_choose_* layouts. It runs only for ids the first block did not
    // match, since a match there has already returned or thrown.
    switch(layoutId) {
      // For activity_choose_bank the accepted tag is layout/activity_choose_bank_0. Passing the
      // root of activity_choose_brand with this id throws, reporting Received:
      // layout/activity_choose_brand_0.
      case R.layout.activity_choose_bank: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_choose_bank_0".equals(tag)) {
          return new ActivityChooseBankBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_choose_bank is invalid. Received: " + tag);
      }
      // activity_choose_brand and activity_choose_model are separate cases with separate tags.
      // Nothing here maps one to the other, so each view must be passed with its own id.
      case R.layout.activity_choose_brand: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_choose_brand_0".equals(tag)) {
          return new ActivityChooseBrandBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_choose_brand is invalid. Received: " + tag);
      }
      // Round trip example: getLayoutId("layout/activity_choose_city_0") gives
      // R.layout.activity_choose_city. Passing that id back here with the same view takes this
      // case and builds an ActivityChooseCityBinding.
      case R.layout.activity_choose_city: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_choose_city_0".equals(tag)) {
          return new ActivityChooseCityBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_choose_city is invalid. Received: " + tag);
      }
      // Only the view's tag is inspected here; this method does not examine the view's type or
      // children before constructing ActivityChooseFenceBinding.
      case R.layout.activity_choose_fence: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_choose_fence_0".equals(tag)) {
          return new ActivityChooseFenceBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_choose_fence is invalid. Received: " + tag);
      }
      // The check-then-construct order matters: testing the tag first means
      // ActivityChooseModelBinding is only ever constructed for a view whose tag names
      // activity_choose_model.
      case R.layout.activity_choose_model: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_choose_model_0".equals(tag)) {
          return new ActivityChooseModelBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_choose_model is invalid. Received: " + tag);
      }
      // Closes the second block. An id still unmatched goes on to the block that also carries the
      // first common-module layouts.
      case R.layout.activity_choose_zxcity: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_choose_zxcity_0".equals(tag)) {
          return new ActivityChooseZxcityBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_choose_zxcity is invalid. Received: " + tag);
      }
    }
    // Besides app layouts, this block holds the first four layouts from the common module. Their
    // case ids and their getLayoutId entries both use com.branedex.common.R, so the two lookups
    // stay consistent.
    switch(layoutId) {
      // activity_cjzx_order and activity_cjzx_reservation share a name stem but have different ids
      // and tags, so neither view can be bound under the other's id.
      case R.layout.activity_cjzx_order: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_cjzx_order_0".equals(tag)) {
          return new ActivityCjzxOrderBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_cjzx_order is invalid. Received: " + tag);
      }
      case R.layout.activity_cjzx_reservation: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_cjzx_reservation_0".equals(tag)) {
          return new ActivityCjzxReservationBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_cjzx_reservation is invalid. Received: " + tag);
      }
      // getLayoutId lists layout/activity_client_service_0 far from where this case sits. The two
      // methods order their entries differently; only the id and tag pairs have to agree.
      case R.layout.activity_client_service: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_client_service_0".equals(tag)) {
          return new ActivityClientServiceBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_client_service is invalid. Received: " + tag);
      }
      // Despite the word common in its name, this layout is keyed by the app's R, not
      // com.branedex.common.R, both in this case and in getLayoutId.
      case R.layout.activity_common_address: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_common_address_0".equals(tag)) {
          return new ActivityCommonAddressBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_common_address is invalid. Received: " + tag);
      }
      // activity_create_order_fee_detail and activity_create_tong_order_fee_detail differ only by
      // the inserted tong. The equals test tells them apart exactly, so mixing up the two ids
      // gives an exception, not the other binding.
      case R.layout.activity_create_order_fee_detail: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_create_order_fee_detail_0".equals(tag)) {
          return new ActivityCreateOrderFeeDetailBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_create_order_fee_detail is invalid. Received: " + tag);
      }
      case R.layout.activity_create_tong_order_fee_detail: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_create_tong_order_fee_detail_0".equals(tag)) {
          return new ActivityCreateTongOrderFeeDetailBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_create_tong_order_fee_detail is invalid. Received: " + tag);
      }
      // IllegalArgumentException and RuntimeException are both unchecked. Neither failure appears
      // in this method's signature, and callers are not forced to catch them.
      case R.layout.activity_express_detail_head: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_express_detail_head_0".equals(tag)) {
          return new ActivityExpressDetailHeadBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_express_detail_head is invalid. Received: " + tag);
      }
      case R.layout.activity_face: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_face_0".equals(tag)) {
          return new ActivityFaceBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_face is invalid. Received: " + tag);
      }
      case R.layout.activity_guide: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      // A short name like activity_help still needs the full tag layout/activity_help_0. A tag of
      // help alone, or layout/activity_help without the _0 suffix, fails the test.
      case R.layout.activity_help: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      // Five invoice layouts follow: activity_invoice, _apply, _detail, _draw_foot and _rule. Each
      // has its own case, binding class and tag. This bare activity_invoice case accepts only
      // layout/activity_invoice_0, never the tags of the longer names.
      case R.layout.activity_invoice: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_invoice_0".equals(tag)) {
          return new ActivityInvoiceBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
      }
      case R.layout.activity_invoice_apply: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_invoice_apply_0".equals(tag)) {
          return new ActivityInvoiceApplyBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_invoice_apply is invalid. Received: " + tag);
      }
      case R.layout.activity_invoice_detail: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_invoice_detail_0".equals(tag)) {
          return new ActivityInvoiceDetailBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + tag);
      }
      case R.layout.activity_invoice_draw_foot: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_invoice_draw_foot_0".equals(tag)) {
          return new ActivityInvoiceDrawFootBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_invoice_draw_foot is invalid. Received: " + tag);
      }
      case R.layout.activity_invoice_rule: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_invoice_rule_0".equals(tag)) {
          return new ActivityInvoiceRuleBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_invoice_rule is invalid. Received: " + tag);
      }
      // The only input this case reads from the view is its tag, so the result depends solely on
      // layoutId and that tag, whenever the call is made.
      case R.layout.activity_launcher: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_launcher_0".equals(tag)) {
          return new ActivityLauncherBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
      }
      case R.layout.activity_line_city: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_line_city_0".equals(tag)) {
          return new ActivityLineCityBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_line_city is invalid. Received: " + tag);
      }
      // activity_login and activity_login_main are distinct entries. A view tagged
      // layout/activity_login_main_0 passed with R.layout.activity_login is rejected, with that
      // tag in the message.
      case R.layout.activity_login: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case R.layout.activity_login_main: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_login_main_0".equals(tag)) {
          return new ActivityLoginMainBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
      }
      case R.layout.activity_main: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // activity_modify_phone and activity_modify_psw each expect their own _0 tag. Both are
      // app-module layouts whose bindings come from the app databinding package.
      case R.layout.activity_modify_phone: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_modify_phone_0".equals(tag)) {
          return new ActivityModifyPhoneBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
      }
      case R.layout.activity_modify_psw: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_modify_psw_0".equals(tag)) {
          return new ActivityModifyPswBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_modify_psw is invalid. Received: " + tag);
      }
      case R.layout.activity_my_ucar: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_my_ucar_0".equals(tag)) {
          return new ActivityMyUcarBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_my_ucar is invalid. Received: " + tag);
      }
      // activity_order and the three longer activity_order_* names after it are separate cases.
      // equals gives no partial match, so layout/activity_order_complaint_0 never satisfies the
      // activity_order case.
      case R.layout.activity_order: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case R.layout.activity_order_complaint: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_order_complaint_0".equals(tag)) {
          return new ActivityOrderComplaintBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_order_complaint is invalid. Received: " + tag);
      }
      case R.layout.activity_order_evaluate: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_order_evaluate_0".equals(tag)) {
          return new ActivityOrderEvaluateBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_order_evaluate is invalid. Received: " + tag);
      }
      case R.layout.activity_order_fee_detail: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_order_fee_detail_0".equals(tag)) {
          return new ActivityOrderFeeDetailBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_order_fee_detail is invalid. Received: " + tag);
      }
      case R.layout.activity_owner_register: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_owner_register_0".equals(tag)) {
          return new ActivityOwnerRegisterBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_owner_register is invalid. Received: " + tag);
      }
      // activity_person accepts only layout/activity_person_0. The root of activity_person_edit,
      // tagged layout/activity_person_edit_0, is rejected under this id.
      case R.layout.activity_person: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_person_0".equals(tag)) {
          return new ActivityPersonBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_person is invalid. Received: " + tag);
      }
      case R.layout.activity_person_edit: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_person_edit_0".equals(tag)) {
          return new ActivityPersonEditBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_person_edit is invalid. Received: " + tag);
      }
      case R.layout.activity_publish_trip: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_publish_trip_0".equals(tag)) {
          return new ActivityPublishTripBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_publish_trip is invalid. Received: " + tag);
      }
      case R.layout.activity_recharge: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      // Three register layouts, activity_register_phone, _psw and _verify, follow one another.
      // Each is matched by its own id and its own exact tag.
      case R.layout.activity_register_phone: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_register_phone_0".equals(tag)) {
          return new ActivityRegisterPhoneBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_register_phone is invalid. Received: " + tag);
      }
      case R.layout.activity_register_psw: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_register_psw_0".equals(tag)) {
          return new ActivityRegisterPswBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_register_psw is invalid. Received: " + tag);
      }
      case R.layout.activity_register_verify: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_register_verify_0".equals(tag)) {
          return new ActivityRegisterVerifyBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_register_verify is invalid. Received: " + tag);
      }
      case R.layout.activity_route_safe: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_route_safe_0".equals(tag)) {
          return new ActivityRouteSafeBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_route_safe is invalid. Received: " + tag);
      }
      case R.layout.activity_route_share_auto: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_route_share_auto_0".equals(tag)) {
          return new ActivityRouteShareAutoBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_route_share_auto is invalid. Received: " + tag);
      }
      case R.layout.activity_select_client: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_select_client_0".equals(tag)) {
          return new ActivitySelectClientBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_select_client is invalid. Received: " + tag);
      }
      case R.layout.activity_setting: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // The activity_sfc_order_client, _driver and _evaluate cases follow the same rule. The id
      // picks the case, and the tag must equal layout/ plus that exact name plus _0.
      case R.layout.activity_sfc_order_client: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_sfc_order_client_0".equals(tag)) {
          return new ActivitySfcOrderClientBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_sfc_order_client is invalid. Received: " + tag);
      }
      case R.layout.activity_sfc_order_driver: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_sfc_order_driver_0".equals(tag)) {
          return new ActivitySfcOrderDriverBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_sfc_order_driver is invalid. Received: " + tag);
      }
      case R.layout.activity_sfc_order_evaluate: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_sfc_order_evaluate_0".equals(tag)) {
          return new ActivitySfcOrderEvaluateBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_sfc_order_evaluate is invalid. Received: " + tag);
      }
      case R.layout.activity_sfc_person_foot: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_sfc_person_foot_0".equals(tag)) {
          return new ActivitySfcPersonFootBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_sfc_person_foot is invalid. Received: " + tag);
      }
      case R.layout.activity_sfc_person_header: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_sfc_person_header_0".equals(tag)) {
          return new ActivitySfcPersonHeaderBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_sfc_person_header is invalid. Received: " + tag);
      }
      case R.layout.activity_urgent_contact: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_urgent_contact_0".equals(tag)) {
          return new ActivityUrgentContactBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_urgent_contact is invalid. Received: " + tag);
      }
      // activity_urgent_contact_add is a separate case from activity_urgent_contact. Each test is
      // a full-string match, so layout/activity_urgent_contact_0 is rejected when passed with the
      // _add id.
      case R.layout.activity_urgent_contact_add: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_urgent_contact_add_0".equals(tag)) {
          return new ActivityUrgentContactAddBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_urgent_contact_add is invalid. Received: " + tag);
      }
      case R.layout.activity_wallet: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      // activity_withdraw, dialog_withdraw, item_withdraw and item_withdraw_record are four
      // separate layouts in different blocks. Each has its own id and tag, so none can stand in
      // for another.
      case R.layout.activity_withdraw: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      // Worked case: a root tagged layout/base_content_0 passed with
      // com.branedex.common.R.layout.base_content builds a BaseContentBinding. Passing the
      // app-side id instead would not reach this case at all.
      case com.branedex.common.R.layout.base_content: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/base_content_0".equals(tag)) {
          return new BaseContentBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for base_content is invalid. Received: " + tag);
      }
      case com.branedex.common.R.layout.base_content_list: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/base_content_list_0".equals(tag)) {
          return new BaseContentListBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for base_content_list is invalid. Received: " + tag);
      }
      // base_content_list and base_content_list_more differ only by suffix. As everywhere here the
      // full tag must match, so each view is bound only under its own common-module id.
      case com.branedex.common.R.layout.base_content_list_more: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/base_content_list_more_0".equals(tag)) {
          return new BaseContentListMoreBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for base_content_list_more is invalid. Received: " + tag);
      }
      // Last case of the third block; after it, only the dialog layouts and those after them
      // remain to be tried.
      case com.branedex.common.R.layout.base_toolbar: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/base_toolbar_0".equals(tag)) {
          return new BaseToolbarBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for base_toolbar is invalid. Received: " + tag);
      }
    }
    // Fourth block, two dialog layouts: dialog_input_pay_psw from the app, and dialog_progress,
    // whose binding class is imported from the common package but whose id here is the app's R.
    switch(layoutId) {
      case R.layout.dialog_input_pay_psw: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/dialog_input_pay_psw_0".equals(tag)) {
          return new DialogInputPayPswBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for dialog_input_pay_psw is invalid. Received: " + tag);
      }
      // getLayoutId also returns R.layout.dialog_progress, the app R id, for
      // layout/dialog_progress_0, so this case and that entry agree.
      case R.layout.dialog_progress: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/dialog_progress_0".equals(tag)) {
          return new DialogProgressBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
    }
    // Fifth block: dialog_withdraw, the two frag_base layouts, and the app's other frag_* layouts
    // through frag_shun_feng_head.
    switch(layoutId) {
      case R.layout.dialog_withdraw: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/dialog_withdraw_0".equals(tag)) {
          return new DialogWithdrawBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for dialog_withdraw is invalid. Received: " + tag);
      }
      // FragBaseBinding comes from the common databinding package, but the case id is the app's
      // R.layout.frag_base, matching what getLayoutId returns for layout/frag_base_0.
      case R.layout.frag_base: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/frag_base_0".equals(tag)) {
          return new FragBaseBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for frag_base is invalid. Received: " + tag);
      }
      // Same pairing as frag_base: a common-package binding class under the app R id, with
      // layout/frag_base_list_0 as the only accepted tag.
      case R.layout.frag_base_list: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/frag_base_list_0".equals(tag)) {
          return new FragBaseListBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for frag_base_list is invalid. Received: " + tag);
      }
      // frag_client_sfc_foot and frag_owner_sfc_foot are distinct layouts. Each case matches only
      // its own tag, so the two roots cannot be swapped between ids.
      case R.layout.frag_client_sfc_foot: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/frag_client_sfc_foot_0".equals(tag)) {
          return new FragClientSfcFootBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for frag_client_sfc_foot is invalid. Received: " + tag);
      }
      // The frag_main_* cases below each have their own id and tag. A root inflated from one of
      // them must be passed with that same id or the call throws.
      case R.layout.frag_main_chengji: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/frag_main_chengji_0".equals(tag)) {
          return new FragMainChengjiBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for frag_main_chengji is invalid. Received: " + tag);
      }
      case R.layout.frag_main_daijia: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/frag_main_daijia_0".equals(tag)) {
          return new FragMainDaijiaBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for frag_main_daijia is invalid. Received: " + tag);
      }
      case R.layout.frag_main_kuaiche: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/frag_main_kuaiche_0".equals(tag)) {
          return new FragMainKuaicheBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for frag_main_kuaiche is invalid. Received: " + tag);
      }
      case R.layout.frag_main_safe: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/frag_main_safe_0".equals(tag)) {
          return new FragMainSafeBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for frag_main_safe is invalid. Received: " + tag);
      }
      case R.layout.frag_main_startend: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/frag_main_startend_0".equals(tag)) {
          return new FragMainStartendBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for frag_main_startend is invalid. Received: " + tag);
      }
      case R.layout.frag_main_taxi: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/frag_main_taxi_0".equals(tag)) {
          return new FragMainTaxiBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for frag_main_taxi is invalid. Received: " + tag);
      }
      case R.layout.frag_main_ucar: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/frag_main_ucar_0".equals(tag)) {
          return new FragMainUcarBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for frag_main_ucar is invalid. Received: " + tag);
      }
      case R.layout.frag_main_zhuanche: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/frag_main_zhuanche_0".equals(tag)) {
          return new FragMainZhuancheBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for frag_main_zhuanche is invalid. Received: " + tag);
      }
      case R.layout.frag_owner_sfc_foot: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/frag_owner_sfc_foot_0".equals(tag)) {
          return new FragOwnerSfcFootBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for frag_owner_sfc_foot is invalid. Received: " + tag);
      }
      case R.layout.frag_pre_select: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/frag_pre_select_0".equals(tag)) {
          return new FragPreSelectBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for frag_pre_select is invalid. Received: " + tag);
      }
      // frag_shun_feng_head is not covered by the frag_shun_feng case. The shorter case accepts
      // only layout/frag_shun_feng_0, so the head root must come with its own id.
      case R.layout.frag_shun_feng: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/frag_shun_feng_0".equals(tag)) {
          return new FragShunFengBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for frag_shun_feng is invalid. Received: " + tag);
      }
      case R.layout.frag_shun_feng_head: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/frag_shun_feng_head_0".equals(tag)) {
          return new FragShunFengHeadBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for frag_shun_feng_head is invalid. Received: " + tag);
      }
    }
    // Sixth block: two header layouts plus include_load, whose case id is
    // com.branedex.common.R.layout.include_load.
    switch(layoutId) {
      case R.layout.header_choose_address: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/header_choose_address_0".equals(tag)) {
          return new HeaderChooseAddressBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for header_choose_address is invalid. Received: " + tag);
      }
      case R.layout.header_choose_cjzx_address: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/header_choose_cjzx_address_0".equals(tag)) {
          return new HeaderChooseCjzxAddressBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for header_choose_cjzx_address is invalid. Received: " + tag);
      }
      // include_load uses the common module's R for its case. getLayoutId returns the same
      // common-module id for layout/include_load_0, so a round trip through both methods lands
      // back here.
      case com.branedex.common.R.layout.include_load: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/include_load_0".equals(tag)) {
          return new IncludeLoadBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for include_load is invalid. Received: " + tag);
      }
    }
    // Seventh block, the first run of item_* layouts, from item_activity_exercise to
    // item_choose_address.
    switch(layoutId) {
      case R.layout.item_activity_exercise: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_activity_exercise_0".equals(tag)) {
          return new ItemActivityExerciseBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_activity_exercise is invalid. Received: " + tag);
      }
      case R.layout.item_activity_notice: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_activity_notice_0".equals(tag)) {
          return new ItemActivityNoticeBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_activity_notice is invalid. Received: " + tag);
      }
      case R.layout.item_appraise: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_appraise_0".equals(tag)) {
          return new ItemAppraiseBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_appraise is invalid. Received: " + tag);
      }
      case R.layout.item_balance_detail: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_balance_detail_0".equals(tag)) {
          return new ItemBalanceDetailBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_balance_detail is invalid. Received: " + tag);
      }
      // item_car_manager is not the same layout as activity_car_manager in the first block. Each
      // expects its own tag, and passing one root with the other's id throws.
      case R.layout.item_car_manager: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_car_manager_0".equals(tag)) {
          return new ItemCarManagerBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_car_manager is invalid. Received: " + tag);
      }
      // item_car_plate and pop_car_plate are different layouts in different blocks, each with its
      // own id and its own exact tag.
      case R.layout.item_car_plate: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_car_plate_0".equals(tag)) {
          return new ItemCarPlateBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_car_plate is invalid. Received: " + tag);
      }
      // item_chat_client and item_chat_driver are separate cases. A view tagged for one but passed
      // with the other's id throws, and the received tag in the message shows which layout the
      // view came from.
      case R.layout.item_chat_client: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_chat_client_0".equals(tag)) {
          return new ItemChatClientBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_chat_client is invalid. Received: " + tag);
      }
      case R.layout.item_chat_driver: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_chat_driver_0".equals(tag)) {
          return new ItemChatDriverBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_chat_driver is invalid. Received: " + tag);
      }
      case R.layout.item_choose_address: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_choose_address_0".equals(tag)) {
          return new ItemChooseAddressBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_choose_address is invalid. Received: " + tag);
      }
    }
    // Eighth block: the item_cjzx_* layouts, then item_client_info, item_client_sfc_trip,
    // item_coupon and item_express_detail.
    switch(layoutId) {
      case R.layout.item_cjzx_address_head: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_cjzx_address_head_0".equals(tag)) {
          return new ItemCjzxAddressHeadBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_cjzx_address_head is invalid. Received: " + tag);
      }
      case R.layout.item_cjzx_city: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_cjzx_city_0".equals(tag)) {
          return new ItemCjzxCityBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_cjzx_city is invalid. Received: " + tag);
      }
      case R.layout.item_cjzx_demand: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_cjzx_demand_0".equals(tag)) {
          return new ItemCjzxDemandBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_cjzx_demand is invalid. Received: " + tag);
      }
      case R.layout.item_cjzx_fee: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_cjzx_fee_0".equals(tag)) {
          return new ItemCjzxFeeBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_cjzx_fee is invalid. Received: " + tag);
      }
      case R.layout.item_cjzx_hot_line: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_cjzx_hot_line_0".equals(tag)) {
          return new ItemCjzxHotLineBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_cjzx_hot_line is invalid. Received: " + tag);
      }
      // item_cjzx_line and item_cjzx_line_driver share a stem. The shorter case accepts only
      // layout/item_cjzx_line_0, so the driver root's tag is rejected here.
      case R.layout.item_cjzx_line: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_cjzx_line_0".equals(tag)) {
          return new ItemCjzxLineBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_cjzx_line is invalid. Received: " + tag);
      }
      case R.layout.item_cjzx_line_driver: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_cjzx_line_driver_0".equals(tag)) {
          return new ItemCjzxLineDriverBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_cjzx_line_driver is invalid. Received: " + tag);
      }
      // item_cjzx_local_line is matched only by layout/item_cjzx_local_line_0; the tag of
      // item_cjzx_line or item_cjzx_hot_line does not satisfy it.
      case R.layout.item_cjzx_local_line: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_cjzx_local_line_0".equals(tag)) {
          return new ItemCjzxLocalLineBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_cjzx_local_line is invalid. Received: " + tag);
      }
      case R.layout.item_cjzx_order: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_cjzx_order_0".equals(tag)) {
          return new ItemCjzxOrderBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_cjzx_order is invalid. Received: " + tag);
      }
      case R.layout.item_cjzx_people: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_cjzx_people_0".equals(tag)) {
          return new ItemCjzxPeopleBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_cjzx_people is invalid. Received: " + tag);
      }
      case R.layout.item_cjzx_seat: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_cjzx_seat_0".equals(tag)) {
          return new ItemCjzxSeatBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_cjzx_seat is invalid. Received: " + tag);
      }
      case R.layout.item_client_info: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_client_info_0".equals(tag)) {
          return new ItemClientInfoBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_client_info is invalid. Received: " + tag);
      }
      case R.layout.item_client_sfc_trip: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_client_sfc_trip_0".equals(tag)) {
          return new ItemClientSfcTripBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_client_sfc_trip is invalid. Received: " + tag);
      }
      case R.layout.item_coupon: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case R.layout.item_express_detail: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_express_detail_0".equals(tag)) {
          return new ItemExpressDetailBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_express_detail is invalid. Received: " + tag);
      }
    }
    // Ninth block, the remaining item_* layouts, from item_history_order to item_withdraw_record.
    switch(layoutId) {
      case R.layout.item_history_order: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_history_order_0".equals(tag)) {
          return new ItemHistoryOrderBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_history_order is invalid. Received: " + tag);
      }
      case R.layout.item_invoice_draw: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_invoice_draw_0".equals(tag)) {
          return new ItemInvoiceDrawBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_invoice_draw is invalid. Received: " + tag);
      }
      case R.layout.item_invoice_order: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_invoice_order_0".equals(tag)) {
          return new ItemInvoiceOrderBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_invoice_order is invalid. Received: " + tag);
      }
      case R.layout.item_invoice_record: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_invoice_record_0".equals(tag)) {
          return new ItemInvoiceRecordBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_invoice_record is invalid. Received: " + tag);
      }
      case R.layout.item_law_provision: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_law_provision_0".equals(tag)) {
          return new ItemLawProvisionBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_law_provision is invalid. Received: " + tag);
      }
      case R.layout.item_main_service: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_main_service_0".equals(tag)) {
          return new ItemMainServiceBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_main_service is invalid. Received: " + tag);
      }
      case R.layout.item_message: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case R.layout.item_owner_register: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_owner_register_0".equals(tag)) {
          return new ItemOwnerRegisterBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_owner_register is invalid. Received: " + tag);
      }
      case R.layout.item_owner_sfc_nearby: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_owner_sfc_nearby_0".equals(tag)) {
          return new ItemOwnerSfcNearbyBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_owner_sfc_nearby is invalid. Received: " + tag);
      }
      case R.layout.item_owner_sfc_trip: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_owner_sfc_trip_0".equals(tag)) {
          return new ItemOwnerSfcTripBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_owner_sfc_trip is invalid. Received: " + tag);
      }
      case R.layout.item_safe_prompt: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_safe_prompt_0".equals(tag)) {
          return new ItemSafePromptBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_safe_prompt is invalid. Received: " + tag);
      }
      // item_service_item_amount and item_sfc_service_item_amount are distinct entries with
      // distinct tags. The sfc variant is matched further down in this block.
      case R.layout.item_service_item_amount: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_service_item_amount_0".equals(tag)) {
          return new ItemServiceItemAmountBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_service_item_amount is invalid. Received: " + tag);
      }
      case R.layout.item_sfc_demand: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_sfc_demand_0".equals(tag)) {
          return new ItemSfcDemandBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_sfc_demand is invalid. Received: " + tag);
      }
      // item_sfc_driver_chat_client and item_sfc_driver_chat_driver pair up like item_chat_client
      // and item_chat_driver but are four separate layouts, each needing its own id.
      case R.layout.item_sfc_driver_chat_client: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_sfc_driver_chat_client_0".equals(tag)) {
          return new ItemSfcDriverChatClientBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_sfc_driver_chat_client is invalid. Received: " + tag);
      }
      case R.layout.item_sfc_driver_chat_driver: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_sfc_driver_chat_driver_0".equals(tag)) {
          return new ItemSfcDriverChatDriverBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_sfc_driver_chat_driver is invalid. Received: " + tag);
      }
      case R.layout.item_sfc_history_order: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_sfc_history_order_0".equals(tag)) {
          return new ItemSfcHistoryOrderBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_sfc_history_order is invalid. Received: " + tag);
      }
      case R.layout.item_sfc_person_foot: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_sfc_person_foot_0".equals(tag)) {
          return new ItemSfcPersonFootBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_sfc_person_foot is invalid. Received: " + tag);
      }
      case R.layout.item_sfc_service_item_amount: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_sfc_service_item_amount_0".equals(tag)) {
          return new ItemSfcServiceItemAmountBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_sfc_service_item_amount is invalid. Received: " + tag);
      }
      case R.layout.item_sfc_trip_match: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_sfc_trip_match_0".equals(tag)) {
          return new ItemSfcTripMatchBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_sfc_trip_match is invalid. Received: " + tag);
      }
      // item_taxi_message and pop_taxi_message are different layouts with different tags. This
      // case accepts only layout/item_taxi_message_0.
      case R.layout.item_taxi_message: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_taxi_message_0".equals(tag)) {
          return new ItemTaxiMessageBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_taxi_message is invalid. Received: " + tag);
      }
      case R.layout.item_tong_feed: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_tong_feed_0".equals(tag)) {
          return new ItemTongFeedBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_tong_feed is invalid. Received: " + tag);
      }
      // item_type_call here and pop_type_call in a later block are separate; a pop_type_call root
      // passed with this id throws with its own tag in the message.
      case R.layout.item_type_call: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_type_call_0".equals(tag)) {
          return new ItemTypeCallBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_type_call is invalid. Received: " + tag);
      }
      // item_ucar accepts only layout/item_ucar_0. The longer item_ucar_record has its own case
      // just below, and neither tag satisfies the other.
      case R.layout.item_ucar: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_ucar_0".equals(tag)) {
          return new ItemUcarBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_ucar is invalid. Received: " + tag);
      }
      case R.layout.item_ucar_record: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_ucar_record_0".equals(tag)) {
          return new ItemUcarRecordBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_ucar_record is invalid. Received: " + tag);
      }
      case R.layout.item_urgent_contact: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_urgent_contact_0".equals(tag)) {
          return new ItemUrgentContactBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_urgent_contact is invalid. Received: " + tag);
      }
      case R.layout.item_withdraw: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_withdraw_0".equals(tag)) {
          return new ItemWithdrawBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_withdraw is invalid. Received: " + tag);
      }
      case R.layout.item_withdraw_record: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_withdraw_record_0".equals(tag)) {
          return new ItemWithdrawRecordBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_withdraw_record is invalid. Received: " + tag);
      }
    }
    // Tenth block, three layout_* layouts: layout_chengji_linelist_head, layout_chengji_pre_head
    // and layout_cjzx_date.
    switch(layoutId) {
      case R.layout.layout_chengji_linelist_head: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/layout_chengji_linelist_head_0".equals(tag)) {
          return new LayoutChengjiLinelistHeadBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for layout_chengji_linelist_head is invalid. Received: " + tag);
      }
      case R.layout.layout_chengji_pre_head: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/layout_chengji_pre_head_0".equals(tag)) {
          return new LayoutChengjiPreHeadBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for layout_chengji_pre_head is invalid. Received: " + tag);
      }
      case R.layout.layout_cjzx_date: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/layout_cjzx_date_0".equals(tag)) {
          return new LayoutCjzxDateBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for layout_cjzx_date is invalid. Received: " + tag);
      }
    }
    // Eleventh block: the layout_map_* layouts, layout_match_list_head, layout_shunfeng_head_,
    // layout_update_force and navigation_header.
    switch(layoutId) {
      case R.layout.layout_map_arrive_window: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/layout_map_arrive_window_0".equals(tag)) {
          return new LayoutMapArriveWindowBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for layout_map_arrive_window is invalid. Received: " + tag);
      }
      case R.layout.layout_map_driver_window: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/layout_map_driver_window_0".equals(tag)) {
          return new LayoutMapDriverWindowBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for layout_map_driver_window is invalid. Received: " + tag);
      }
      case R.layout.layout_map_wait_window: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/layout_map_wait_window_0".equals(tag)) {
          return new LayoutMapWaitWindowBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for layout_map_wait_window is invalid. Received: " + tag);
      }
      // layout_map_window is the shortest of the four layout_map_* names. It accepts only
      // layout/layout_map_window_0, not the tags of the arrive, driver or wait variants.
      case R.layout.layout_map_window: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/layout_map_window_0".equals(tag)) {
          return new LayoutMapWindowBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for layout_map_window is invalid. Received: " + tag);
      }
      case R.layout.layout_match_list_head: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/layout_match_list_head_0".equals(tag)) {
          return new LayoutMatchListHeadBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for layout_match_list_head is invalid. Received: " + tag);
      }
      // The layout name ends in an underscore, so appending _0 gives the double underscore in
      // layout/layout_shunfeng_head__0. A tag of layout/layout_shunfeng_head_0 with a single
      // underscore is rejected here, and getLayoutId returns 0 for it.
      case R.layout.layout_shunfeng_head_: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/layout_shunfeng_head__0".equals(tag)) {
          return new LayoutShunfengHeadBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for layout_shunfeng_head_ is invalid. Received: " + tag);
      }
      case R.layout.layout_update_force: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/layout_update_force_0".equals(tag)) {
          return new LayoutUpdateForceBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for layout_update_force is invalid. Received: " + tag);
      }
      // navigation_header ends the eleventh block; ids still unmatched go on to the pop_* blocks.
      case R.layout.navigation_header: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/navigation_header_0".equals(tag)) {
          return new NavigationHeaderBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for navigation_header is invalid. Received: " + tag);
      }
    }
    // Twelfth block, the first four pop_* layouts: pop_add_amount, pop_calendar, pop_car_color and
    // pop_car_plate.
    switch(layoutId) {
      case R.layout.pop_add_amount: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/pop_add_amount_0".equals(tag)) {
          return new PopAddAmountBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for pop_add_amount is invalid. Received: " + tag);
      }
      case R.layout.pop_calendar: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/pop_calendar_0".equals(tag)) {
          return new PopCalendarBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for pop_calendar is invalid. Received: " + tag);
      }
      case R.layout.pop_car_color: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/pop_car_color_0".equals(tag)) {
          return new PopCarColorBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for pop_car_color is invalid. Received: " + tag);
      }
      case R.layout.pop_car_plate: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/pop_car_plate_0".equals(tag)) {
          return new PopCarPlateBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for pop_car_plate is invalid. Received: " + tag);
      }
    }
    // Thirteenth block, the rest of the pop_* layouts, from pop_cjzx_line_condition to
    // pop_type_call.
    switch(layoutId) {
      case R.layout.pop_cjzx_line_condition: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/pop_cjzx_line_condition_0".equals(tag)) {
          return new PopCjzxLineConditionBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for pop_cjzx_line_condition is invalid. Received: " + tag);
      }
      case R.layout.pop_cjzx_pre_pay: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/pop_cjzx_pre_pay_0".equals(tag)) {
          return new PopCjzxPrePayBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for pop_cjzx_pre_pay is invalid. Received: " + tag);
      }
      case R.layout.pop_main_service: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/pop_main_service_0".equals(tag)) {
          return new PopMainServiceBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for pop_main_service is invalid. Received: " + tag);
      }
      case R.layout.pop_order_pay: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/pop_order_pay_0".equals(tag)) {
          return new PopOrderPayBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for pop_order_pay is invalid. Received: " + tag);
      }
      case R.layout.pop_person_count: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/pop_person_count_0".equals(tag)) {
          return new PopPersonCountBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for pop_person_count is invalid. Received: " + tag);
      }
      case R.layout.pop_pin_car: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/pop_pin_car_0".equals(tag)) {
          return new PopPinCarBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for pop_pin_car is invalid. Received: " + tag);
      }
      // pop_sfc_pay and pop_order_pay are separate layouts, each matched only by its own _0 tag.
      case R.layout.pop_sfc_pay: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/pop_sfc_pay_0".equals(tag)) {
          return new PopSfcPayBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for pop_sfc_pay is invalid. Received: " + tag);
      }
      case R.layout.pop_take_fee: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/pop_take_fee_0".equals(tag)) {
          return new PopTakeFeeBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for pop_take_fee is invalid. Received: " + tag);
      }
      case R.layout.pop_take_people: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/pop_take_people_0".equals(tag)) {
          return new PopTakePeopleBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for pop_take_people is invalid. Received: " + tag);
      }
      case R.layout.pop_take_select_seat: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/pop_take_select_seat_0".equals(tag)) {
          return new PopTakeSelectSeatBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for pop_take_select_seat is invalid. Received: " + tag);
      }
      case R.layout.pop_taxi_message: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/pop_taxi_message_0".equals(tag)) {
          return new PopTaxiMessageBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for pop_taxi_message is invalid. Received: " + tag);
      }
      case R.layout.pop_time_select: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/pop_time_select_0".equals(tag)) {
          return new PopTimeSelectBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for pop_time_select is invalid. Received: " + tag);
      }
      case R.layout.pop_type_call: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/pop_type_call_0".equals(tag)) {
          return new PopTypeCallBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for pop_type_call is invalid. Received: " + tag);
      }
    }
    // Last block. It holds an app dialog; layout_actionbar_base, whose binding class is from the
    // common package but whose id is the app's R; and layout_defalut, keyed by
    // com.branedex.common.R. What counts is the id each case uses, not which block it sits in.
    switch(layoutId) {
      case R.layout.dialog_cjzx_take_info: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/dialog_cjzx_take_info_0".equals(tag)) {
          return new DialogCjzxTakeInfoBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for dialog_cjzx_take_info is invalid. Received: " + tag);
      }
      // getLayoutId returns R.layout.layout_actionbar_base, the app id, for
      // layout/layout_actionbar_base_0, matching this case.
      case R.layout.layout_actionbar_base: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/layout_actionbar_base_0".equals(tag)) {
          return new LayoutActionbarBaseBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for layout_actionbar_base is invalid. Received: " + tag);
      }
      // layout_defalut is used exactly as spelled in the tag literal, the case constant, the
      // message and getLayoutId. All of them must keep that spelling for the lookups to meet.
      case com.branedex.common.R.layout.layout_defalut: {
        final java.lang.Object tag = view.getTag();
        if(tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/layout_defalut_0".equals(tag)) {
          return new LayoutDefalutBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for layout_defalut is invalid. Received: " + tag);
      }
    }
    // Reached only when no block matched layoutId, since a matched id always returns or throws
    // earlier. Any id absent from every block gets null, not an exception, and the view is not
    // inspected at all.
    return null;
  }

  /**
   * Returns null for every array of views and every layout id. None of the layouts above is
   * resolved through this overload, so a call with several root views gets no binding from this
   * mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Inverse of getDataBinder's tag test: maps a root tag string to the layout id whose case
   * accepts that same tag. A switch on a String compares by hashCode and then equals, so matching
   * is exact and case-sensitive, and the order of the cases has no effect on the result. Any tag
   * not listed, such as layout/activity_main_1, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the switch, because a switch on a null String would throw
    // NullPointerException.
    if (tag == null) {
      return 0;
    }
    // What must match between this switch and getDataBinder is each pair of values, not the
    // position of entries. For example, layout/frag_main_chengji_0 returns
    // R.layout.frag_main_chengji, and getDataBinder's frag_main_chengji case accepts exactly that
    // tag.
    switch(tag) {
      // The entries follow neither alphabetical nor block order; this first one pairs with a case
      // in getDataBinder's eleventh block. A new entry can go anywhere, as long as its tag and id
      // match the case in getDataBinder.
      case "layout/layout_map_arrive_window_0":
        return R.layout.layout_map_arrive_window;
      case "layout/frag_main_chengji_0":
        return R.layout.frag_main_chengji;
      // Example: layout/activity_create_tong_order_fee_detail_0 returns
      // R.layout.activity_create_tong_order_fee_detail. The tag without the tong part maps to a
      // different entry further down.
      case "layout/activity_create_tong_order_fee_detail_0":
        return R.layout.activity_create_tong_order_fee_detail;
      case "layout/activity_register_phone_0":
        return R.layout.activity_register_phone;
      case "layout/item_sfc_demand_0":
        return R.layout.item_sfc_demand;
      case "layout/layout_update_force_0":
        return R.layout.layout_update_force;
      case "layout/item_tong_feed_0":
        return R.layout.item_tong_feed;
      case "layout/activity_recharge_0":
        return R.layout.activity_recharge;
      case "layout/activity_withdraw_0":
        return R.layout.activity_withdraw;
      case "layout/pop_type_call_0":
        return R.layout.pop_type_call;
      case "layout/item_client_sfc_trip_0":
        return R.layout.item_client_sfc_trip;
      case "layout/activity_register_verify_0":
        return R.layout.activity_register_verify;
      // Maps to the id handled in getDataBinder's last block; where a case sits there has no
      // bearing on this lookup.
      case "layout/dialog_cjzx_take_info_0":
        return R.layout.dialog_cjzx_take_info;
      case "layout/item_service_item_amount_0":
        return R.layout.item_service_item_amount;
      case "layout/pop_take_people_0":
        return R.layout.pop_take_people;
      // Returns the app R id even though the binding class for this layout is imported from the
      // common module. getDataBinder switches on the same app id, so the two stay paired.
      case "layout/activity_base_list_0":
        return R.layout.activity_base_list;
      case "layout/frag_main_kuaiche_0":
        return R.layout.frag_main_kuaiche;
      case "layout/item_message_0":
        return R.layout.item_message;
      case "layout/item_owner_sfc_nearby_0":
        return R.layout.item_owner_sfc_nearby;
      case "layout/activity_invoice_rule_0":
        return R.layout.activity_invoice_rule;
      case "layout/item_invoice_draw_0":
        return R.layout.item_invoice_draw;
      case "layout/item_sfc_service_item_amount_0":
        return R.layout.item_sfc_service_item_amount;
      case "layout/activity_urgent_contact_0":
        return R.layout.activity_urgent_contact;
      case "layout/activity_order_0":
        return R.layout.activity_order;
      case "layout/activity_adver_0":
        return R.layout.activity_adver;
      case "layout/activity_create_order_fee_detail_0":
        return R.layout.activity_create_order_fee_detail;
      case "layout/activity_account_safe_0":
        return R.layout.activity_account_safe;
      case "layout/activity_choose_model_0":
        return R.layout.activity_choose_model;
      case "layout/item_cjzx_fee_0":
        return R.layout.item_cjzx_fee;
      case "layout/pop_cjzx_line_condition_0":
        return R.layout.pop_cjzx_line_condition;
      case "layout/frag_main_safe_0":
        return R.layout.frag_main_safe;
      case "layout/activity_sfc_order_client_0":
        return R.layout.activity_sfc_order_client;
      // layout/activity_cjzx_order_0 returns the app id that getDataBinder's third block matches.
      // activity_cjzx_reservation has its own entry further down.
      case "layout/activity_cjzx_order_0":
        return R.layout.activity_cjzx_order;
      case "layout/frag_main_taxi_0":
        return R.layout.frag_main_taxi;
      case "layout/frag_main_ucar_0":
        return R.layout.frag_main_ucar;
      case "layout/navigation_header_0":
        return R.layout.navigation_header;
      case "layout/activity_setting_0":
        return R.layout.activity_setting;
      case "layout/frag_main_daijia_0":
        return R.layout.frag_main_daijia;
      case "layout/pop_add_amount_0":
        return R.layout.pop_add_amount;
      case "layout/frag_shun_feng_0":
        return R.layout.frag_shun_feng;
      case "layout/item_cjzx_city_0":
        return R.layout.item_cjzx_city;
      // The common-module layouts return ids from com.branedex.common.R, matching the ids used
      // for those layouts in getDataBinder.
      case "layout/base_toolbar_0":
        return com.branedex.common.R.layout.base_toolbar;
      case "layout/base_content_0":
        return com.branedex.common.R.layout.base_content;
      case "layout/item_sfc_driver_chat_client_0":
        return R.layout.item_sfc_driver_chat_client;
      case "layout/item_ucar_0":
        return R.layout.item_ucar;
      case "layout/item_owner_sfc_trip_0":
        return R.layout.item_owner_sfc_trip;
      case "layout/activity_buy_ucar_0":
        return R.layout.activity_buy_ucar;
      case "layout/base_content_list_0":
        return com.branedex.common.R.layout.base_content_list;
      case "layout/item_chat_driver_0":
        return R.layout.item_chat_driver;
      case "layout/item_cjzx_line_0":
        return R.layout.item_cjzx_line;
      // The app R id again for a binding imported from the common package, as in getDataBinder's
      // dialog_progress case.
      case "layout/dialog_progress_0":
        return R.layout.dialog_progress;
      case "layout/layout_cjzx_date_0":
        return R.layout.layout_cjzx_date;
      case "layout/pop_person_count_0":
        return R.layout.pop_person_count;
      case "layout/activity_login_main_0":
        return R.layout.activity_login_main;
      case "layout/pop_take_fee_0":
        return R.layout.pop_take_fee;
      case "layout/item_sfc_history_order_0":
        return R.layout.item_sfc_history_order;
      case "layout/item_main_service_0":
        return R.layout.item_main_service;
      case "layout/item_cjzx_seat_0":
        return R.layout.item_cjzx_seat;
      case "layout/item_cjzx_line_driver_0":
        return R.layout.item_cjzx_line_driver;
      case "layout/item_coupon_0":
        return R.layout.item_coupon;
      case "layout/activity_person_edit_0":
        return R.layout.activity_person_edit;
      case "layout/activity_cjzx_reservation_0":
        return R.layout.activity_cjzx_reservation;
      case "layout/item_activity_exercise_0":
        return R.layout.item_activity_exercise;
      case "layout/frag_owner_sfc_foot_0":
        return R.layout.frag_owner_sfc_foot;
      case "layout/pop_taxi_message_0":
        return R.layout.pop_taxi_message;
      case "layout/header_choose_address_0":
        return R.layout.header_choose_address;
      case "layout/item_cjzx_order_0":
        return R.layout.item_cjzx_order;
      case "layout/item_owner_register_0":
        return R.layout.item_owner_register;
      case "layout/activity_choose_bank_0":
        return R.layout.activity_choose_bank;
      case "layout/activity_choose_city_0":
        return R.layout.activity_choose_city;
      case "layout/activity_order_complaint_0":
        return R.layout.activity_order_complaint;
      case "layout/activity_wallet_0":
        return R.layout.activity_wallet;
      case "layout/item_car_plate_0":
        return R.layout.item_car_plate;
      case "layout/activity_modify_phone_0":
        return R.layout.activity_modify_phone;
      case "layout/pop_order_pay_0":
        return R.layout.pop_order_pay;
      case "layout/activity_invoice_0":
        return R.layout.activity_invoice;
      case "layout/item_appraise_0":
        return R.layout.item_appraise;
      case "layout/activity_person_0":
        return R.layout.activity_person;
      case "layout/item_safe_prompt_0":
        return R.layout.item_safe_prompt;
      // include_load is one of the entries returning a com.branedex.common.R id; it pairs with the
      // include_load case in getDataBinder's sixth block.
      case "layout/include_load_0":
        return com.branedex.common.R.layout.include_load;
      case "layout/item_sfc_person_foot_0":
        return R.layout.item_sfc_person_foot;
      case "layout/activity_login_0":
        return R.layout.activity_login;
      case "layout/activity_guide_0":
        return R.layout.activity_guide;
      case "layout/item_express_detail_0":
        return R.layout.item_express_detail;
      case "layout/activity_sfc_order_evaluate_0":
        return R.layout.activity_sfc_order_evaluate;
      case "layout/activity_modify_psw_0":
        return R.layout.activity_modify_psw;
      case "layout/activity_my_ucar_0":
        return R.layout.activity_my_ucar;
      case "layout/activity_order_fee_detail_0":
        return R.layout.activity_order_fee_detail;
      case "layout/frag_pre_select_0":
        return R.layout.frag_pre_select;
      case "layout/activity_certificate_0":
        return R.layout.activity_certificate;
      // The tag has two underscores before 0 because the layout name itself ends in one.
      // layout/layout_shunfeng_head_0 is not listed and falls to the default, giving 0.
      case "layout/layout_shunfeng_head__0":
        return R.layout.layout_shunfeng_head_;
      case "layout/pop_cjzx_pre_pay_0":
        return R.layout.pop_cjzx_pre_pay;
      case "layout/activity_bank_bind_0":
        return R.layout.activity_bank_bind;
      // layout/activity_base_0 maps to the app's R.layout.activity_base, the same constant
      // getDataBinder switches on to build ActivityBaseBinding.
      case "layout/activity_base_0":
        return R.layout.activity_base;
      case "layout/activity_urgent_contact_add_0":
        return R.layout.activity_urgent_contact_add;
      case "layout/activity_launcher_0":
        return R.layout.activity_launcher;
      case "layout/item_cjzx_local_line_0":
        return R.layout.item_cjzx_local_line;
      case "layout/item_choose_address_0":
        return R.layout.item_choose_address;
      case "layout/pop_car_plate_0":
        return R.layout.pop_car_plate;
      case "layout/activity_line_city_0":
        return R.layout.activity_line_city;
      case "layout/pop_calendar_0":
        return R.layout.pop_calendar;
      case "layout/activity_base_list_more_0":
        return R.layout.activity_base_list_more;
      case "layout/layout_map_wait_window_0":
        return R.layout.layout_map_wait_window;
      case "layout/activity_face_0":
        return R.layout.activity_face;
      case "layout/activity_route_safe_0":
        return R.layout.activity_route_safe;
      case "layout/activity_base_webview_0":
        return R.layout.activity_base_webview;
      case "layout/activity_help_0":
        return R.layout.activity_help;
      case "layout/frag_shun_feng_head_0":
        return R.layout.frag_shun_feng_head;
      case "layout/header_choose_cjzx_address_0":
        return R.layout.header_choose_cjzx_address;
      case "layout/item_history_order_0":
        return R.layout.item_history_order;
      case "layout/item_chat_client_0":
        return R.layout.item_chat_client;
      case "layout/layout_map_driver_window_0":
        return R.layout.layout_map_driver_window;
      case "layout/item_invoice_order_0":
        return R.layout.item_invoice_order;
      case "layout/activity_main_0":
        return R.layout.activity_main;
      case "layout/activity_choose_fence_0":
        return R.layout.activity_choose_fence;
      case "layout/activity_owner_register_0":
        return R.layout.activity_owner_register;
      case "layout/activity_car_manager_0":
        return R.layout.activity_car_manager;
      case "layout/item_activity_notice_0":
        return R.layout.item_activity_notice;
      case "layout/pop_time_select_0":
        return R.layout.pop_time_select;
      case "layout/pop_pin_car_0":
        return R.layout.pop_pin_car;
      case "layout/pop_take_select_seat_0":
        return R.layout.pop_take_select_seat;
      case "layout/activity_invoice_draw_foot_0":
        return R.layout.activity_invoice_draw_foot;
      // frag_base returns the app id, matching the case in getDataBinder's fifth block that builds
      // the common-package FragBaseBinding.
      case "layout/frag_base_0":
        return R.layout.frag_base;
      case "layout/activity_choose_zxcity_0":
        return R.layout.activity_choose_zxcity;
      case "layout/frag_main_startend_0":
        return R.layout.frag_main_startend;
      case "layout/activity_order_evaluate_0":
        return R.layout.activity_order_evaluate;
      case "layout/activity_invoice_detail_0":
        return R.layout.activity_invoice_detail;
      case "layout/item_cjzx_address_head_0":
        return R.layout.item_cjzx_address_head;
      // Returns the common module's id, matching the com.branedex.common.R case in getDataBinder.
      case "layout/layout_defalut_0":
        return com.branedex.common.R.layout.layout_defalut;
      case "layout/dialog_input_pay_psw_0":
        return R.layout.dialog_input_pay_psw;
      case "layout/item_taxi_message_0":
        return R.layout.item_taxi_message;
      case "layout/activity_invoice_apply_0":
        return R.layout.activity_invoice_apply;
      case "layout/activity_express_detail_head_0":
        return R.layout.activity_express_detail_head;
      // layout_actionbar_base returns the app R id, matching the last block in getDataBinder,
      // though its binding class is imported from the common package.
      case "layout/layout_actionbar_base_0":
        return R.layout.layout_actionbar_base;
      case "layout/activity_common_address_0":
        return R.layout.activity_common_address;
      case "layout/layout_chengji_linelist_head_0":
        return R.layout.layout_chengji_linelist_head;
      case "layout/activity_select_client_0":
        return R.layout.activity_select_client;
      case "layout/layout_map_window_0":
        return R.layout.layout_map_window;
      case "layout/item_urgent_contact_0":
        return R.layout.item_urgent_contact;
      case "layout/activity_sfc_order_driver_0":
        return R.layout.activity_sfc_order_driver;
      case "layout/frag_client_sfc_foot_0":
        return R.layout.frag_client_sfc_foot;
      case "layout/layout_chengji_pre_head_0":
        return R.layout.layout_chengji_pre_head;
      case "layout/item_sfc_driver_chat_driver_0":
        return R.layout.item_sfc_driver_chat_driver;
      case "layout/frag_base_list_0":
        return R.layout.frag_base_list;
      case "layout/activity_choose_brand_0":
        return R.layout.activity_choose_brand;
      case "layout/item_cjzx_people_0":
        return R.layout.item_cjzx_people;
      case "layout/dialog_withdraw_0":
        return R.layout.dialog_withdraw;
      case "layout/item_car_manager_0":
        return R.layout.item_car_manager;
      case "layout/pop_car_color_0":
        return R.layout.pop_car_color;
      case "layout/activity_register_psw_0":
        return R.layout.activity_register_psw;
      case "layout/item_cjzx_hot_line_0":
        return R.layout.item_cjzx_hot_line;
      case "layout/item_type_call_0":
        return R.layout.item_type_call;
      case "layout/item_ucar_record_0":
        return R.layout.item_ucar_record;
      case "layout/activity_add_car_0":
        return R.layout.activity_add_car;
      case "layout/pop_sfc_pay_0":
        return R.layout.pop_sfc_pay;
      // Last of the com.branedex.common.R entries in this switch; the id matches getDataBinder's
      // base_content_list_more case.
      case "layout/base_content_list_more_0":
        return com.branedex.common.R.layout.base_content_list_more;
      case "layout/item_law_provision_0":
        return R.layout.item_law_provision;
      case "layout/pop_main_service_0":
        return R.layout.pop_main_service;
      case "layout/activity_publish_trip_0":
        return R.layout.activity_publish_trip;
      case "layout/activity_balance_0":
        return R.layout.activity_balance;
      case "layout/activity_client_service_0":
        return R.layout.activity_client_service;
      case "layout/activity_chat_foot_0":
        return R.layout.activity_chat_foot;
      case "layout/item_client_info_0":
        return R.layout.item_client_info;
      case "layout/item_withdraw_0":
        return R.layout.item_withdraw;
      case "layout/activity_sfc_person_header_0":
        return R.layout.activity_sfc_person_header;
      case "layout/layout_match_list_head_0":
        return R.layout.layout_match_list_head;
      case "layout/item_withdraw_record_0":
        return R.layout.item_withdraw_record;
      case "layout/item_sfc_trip_match_0":
        return R.layout.item_sfc_trip_match;
      case "layout/item_balance_detail_0":
        return R.layout.item_balance_detail;
      case "layout/item_cjzx_demand_0":
        return R.layout.item_cjzx_demand;
      case "layout/frag_main_zhuanche_0":
        return R.layout.frag_main_zhuanche;
      case "layout/activity_route_share_auto_0":
        return R.layout.activity_route_share_auto;
      case "layout/activity_sfc_person_foot_0":
        return R.layout.activity_sfc_person_foot;
      // Last listed tag. A new layout needs a case here and a matching case in getDataBinder, with
      // the same id on both sides and a tag of layout/ plus the name plus _0.
      case "layout/item_invoice_record_0":
        return R.layout.item_invoice_record;
      // Unknown tags break out of the switch rather than returning directly, so every miss reaches
      // the single return 0 below.
      default:
        break;
    }
    // 0 is the only value returned for a null or unlisted tag, so a caller must read it as no
    // layout known to this mapper.
    return 0;
  }

  /**
   * Uses the BR id directly as an index into sKeys. For example, 0 gives _all, 1 gives FeeBean and
   * 2 gives accuracy. The lower-bound test rejects negative ids, and the upper bound comes from
   * the array's length, so an id past the last name returns null instead of throwing
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys.length here is the first access to InnerBrLookup within this file, so it is
    // what triggers that class's static initialization on the first call.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    // null is the single answer for every out-of-range id; no name is made up for ids the table
    // does not cover.
    return null;
  }

  /**
   * Holds the name table in a private nested class, so the array is created only when that class
   * is first initialized, not when DataBinderMapperImpl is loaded or constructed.
   */
  private static class InnerBrLookup {
    /**
     * The position in the array is the BR id: index 0 holds _all, and later names follow in the
     * order listed. Inserting, deleting or reordering a name changes the name returned for every
     * later id, so the table has to stay in step with the BR constants. Names that differ only in
     * case, such as adCode and adcode or viewModel, viewmode and viewmodel, are separate entries
     * at separate indices.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"FeeBean"
      ,"accuracy"
      ,"actionbar"
      ,"adCode"
      ,"adapter"
      ,"adcode"
      ,"addAmount"
      ,"addFlag"
      ,"addressBean"
      ,"alarmAddress"
      ,"alarmAttachment"
      ,"alarmContacter"
      ,"alarmLatitude"
      ,"alarmLongitude"
      ,"alarmType"
      ,"alarm_address"
      ,"appointmentFlag"
      ,"avgOrderCount"
      ,"avgScore"
      ,"bean"
      ,"bgColor"
      ,"calculaTimeAmount"
      ,"callName"
      ,"carAnnualReviewStatus"
      ,"carAuditStatus"
      ,"carAuditStatusName"
      ,"carBrandId"
      ,"carBrandName"
      ,"carCity"
      ,"carColor"
      ,"carColorName"
      ,"carFuelType"
      ,"carId"
      ,"carInitialRegistrationDate"
      ,"carMaintenanceState"
      ,"carModelId"
      ,"carModelName"
      ,"carName"
      ,"carNextInspectionDate"
      ,"carNo"
      ,"carOperationArea"
      ,"carOwner"
      ,"carPhoto"
      ,"carPlateAbbreviation"
      ,"carPlateAbbreviationName"
      ,"carPlateNo"
      ,"carProvince"
      ,"carRegisterDate"
      ,"carRegisterName"
      ,"carRegisterType"
      ,"carTown"
      ,"carType"
      ,"carpoolFlag"
      ,"certificationStatus"
      ,"city"
      ,"cityCodeFrom"
      ,"cityCodeTo"
      ,"cityNameFrom"
      ,"cityNameTo"
      ,"classId"
      ,"className"
      ,"clientIP"
      ,"clientType"
      ,"coerce"
      ,"companyId"
      ,"companyName"
      ,"companySource"
      ,"consumeTime"
      ,"containKilometer"
      ,"containMinute"
      ,"content"
      ,"couponId"
      ,"crc"
      ,"createTime"
      ,"curStepDistance"
      ,"daiJia"
      ,"daiJiaName"
      ,"delFlag"
      ,"destination"
      ,"destinationAddress"
      ,"destinationRoad"
      ,"discountAmount"
      ,"dispatchDTOS"
      ,"dispatchType"
      ,"distance"
      ,"distanceAmount"
      ,"distanceTraveled"
      ,"driverAccountStatus"
      ,"driverCar"
      ,"driverCompanyId"
      ,"driverHeader"
      ,"driverId"
      ,"driverInfoBean"
      ,"driverLine"
      ,"driverLineId"
      ,"driverName"
      ,"driverPhone"
      ,"driverTelephone"
      ,"drivingLicenseNo"
      ,"drivingLicensePhoto"
      ,"drivingMileage"
      ,"duration"
      ,"durationTraveled"
      ,"earlyTime"
      ,"endAdCode"
      ,"endAddress"
      ,"endCity"
      ,"endCityName"
      ,"endId"
      ,"endLat"
      ,"endLatitude"
      ,"endLng"
      ,"endLongitude"
      ,"endName"
      ,"endPoints"
      ,"endTime"
      ,"engineDisplacement"
      ,"engineNo"
      ,"error"
      ,"estimateAmount"
      ,"evaluateId"
      ,"feeList"
      ,"filePath"
      ,"freeNum"
      ,"grayFlag"
      ,"hotEndCity"
      ,"hotStartCity"
      ,"hvalue"
      ,"id"
      ,"ifPd"
      ,"imageUrl"
      ,"img"
      ,"imgUrl"
      ,"invoicePrinterSerial"
      ,"invoicebean"
      ,"itemId"
      ,"itemName"
      ,"itemsList"
      ,"laterTime"
      ,"latitude"
      ,"left"
      ,"licensePlateNo"
      ,"limit"
      ,"limitFence"
      ,"lineName"
      ,"load"
      ,"loc"
      ,"loginId"
      ,"longitude"
      ,"matchedDegree"
      ,"memberCancelTime"
      ,"memberCouponId"
      ,"memberId"
      ,"memberLine"
      ,"memberLineId"
      ,"memberName"
      ,"memberNum"
      ,"memberPhone"
      ,"memberSeat"
      ,"mobileType"
      ,"model"
      ,"msg"
      ,"nextRoad"
      ,"numbers"
      ,"offsetFee"
      ,"orderBean"
      ,"orderDistance"
      ,"orderDriverDo"
      ,"orderEndTime"
      ,"orderFee"
      ,"orderId"
      ,"orderMembers"
      ,"orderNo"
      ,"orderParams"
      ,"orderPayTime"
      ,"orderPhone"
      ,"orderRemark"
      ,"orderSource"
      ,"orderStartTime"
      ,"orderStatus"
      ,"orderTime"
      ,"orderTotalFee"
      ,"orientation"
      ,"otherCharges"
      ,"page"
      ,"pathDistance"
      ,"pathTime"
      ,"payStatus"
      ,"paymentType"
      ,"pdFlag"
      ,"peoples"
      ,"personBean"
      ,"pictureDetail"
      ,"picturePath"
      ,"pictureType"
      ,"plateColor"
      ,"poi"
      ,"price"
      ,"queryWord"
      ,"reServe"
      ,"reServeDate"
      ,"realAmount"
      ,"realDistance"
      ,"remainSeatNum"
      ,"remainingSeats"
      ,"remark"
      ,"remarks"
      ,"remoteAmount"
      ,"reportDate"
      ,"reservationAddress"
      ,"reservationRoad"
      ,"reservationTime"
      ,"reservationTimeLimit"
      ,"right"
      ,"rightTv"
      ,"roadToll"
      ,"satelliteEquipmentBrand"
      ,"satelliteEquipmentIemi"
      ,"satelliteEquipmentModel"
      ,"satelliteInstallDate"
      ,"seatNum"
      ,"seatingCapacity"
      ,"serviceItem"
      ,"serviceItemId"
      ,"serviceItemName"
      ,"serviceName"
      ,"serviceScore"
      ,"serviceType"
      ,"servicesList"
      ,"shuttleType"
      ,"speed"
      ,"splineId"
      ,"startAdCode"
      ,"startAddress"
      ,"startCity"
      ,"startCityName"
      ,"startDate"
      ,"startDispatch"
      ,"startId"
      ,"startLat"
      ,"startLatitude"
      ,"startLng"
      ,"startLongitude"
      ,"startName"
      ,"startPoints"
      ,"startTime"
      ,"startingAmount"
      ,"status"
      ,"structValue"
      ,"sum"
      ,"takeMessages"
      ,"takeTaxi"
      ,"tariffTypeCode"
      ,"time"
      ,"timeInterval"
      ,"times"
      ,"tip"
      ,"title"
      ,"titleIcon"
      ,"totalDistance"
      ,"totalFee"
      ,"totalTime"
      ,"transportEndDate"
      ,"transportOrganization"
      ,"transportPhoto"
      ,"transportStartDate"
      ,"transportWordNo"
      ,"tripFlag"
      ,"tripId"
      ,"tripLineCount"
      ,"tripNo"
      ,"tripRelation"
      ,"tripSource"
      ,"tripType"
      ,"trustRank"
      ,"trustValue"
      ,"type"
      ,"ucarRemainNum"
      ,"updateBy"
      ,"updateTime"
      ,"uploadTime"
      ,"url"
      ,"userType"
      ,"value"
      ,"version"
      ,"versionNo"
      ,"viewModel"
      ,"viewmode"
      ,"viewmodel"
      ,"vinCode"
      ,"waitTime"
      ,"waitingDistance"
      ,"waitingFee"
      ,"waitingTime"
      ,"wholeFlag"
    };
  }
}
