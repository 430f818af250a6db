/*
 * Maps layout resource ids and root-view tags to the binding classes of this package, implementing
 * the mapper interface of the androidx data binding library. A static SparseIntArray turns each
 * R.layout id into a dense internal id from 1 to 130. getDataBinder reads the root view's tag,
 * picks one of three helper switches by (internalId - 1) / 50, and the matching case checks the
 * tag text before it constructs the binding. getLayoutId runs the reverse path, from tag string to
 * R.layout id, through a HashMap in a nested holder class. All tables are filled in static
 * initializers and only read afterwards.
 */
package com.dralarix.sys;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.databinding.ActivityAboutUsBindingImpl;
import com.dralarix.sys.databinding.ActivityRegisterBindingImpl;
import com.dralarix.sys.databinding.ActivityWithdrawBindingImpl;
import com.dralarix.sys.databinding.ActivityAdAddEditBindingImpl;
import com.dralarix.sys.databinding.ActivityAdManageBindingImpl;
import com.dralarix.sys.databinding.ActivityAddressAddBindingImpl;
import com.dralarix.sys.databinding.ActivityApplyLevelBindingImpl;
import com.dralarix.sys.databinding.ActivityArticleDetailsBindingImpl;
import com.dralarix.sys.databinding.ActivityBankAddBindingImpl;
import com.dralarix.sys.databinding.ActivityBankCardAddBindingImpl;
import com.dralarix.sys.databinding.ActivityBillDetailBindingImpl;
import com.dralarix.sys.databinding.ActivityBisinessAddAccountBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessAbnormalOrderAuditBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessAutoWithdrawBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessBindWxBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessBindZfbBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessCommonListBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessCouponAddBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessCouponDetailBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessCreateBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessCreateCouponBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessCreateStoreBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessDeviceDetailBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessDeviceDetailNewBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessDeviceEditBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessDeviceListBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessFinanceBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessFinanceNewBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessGoodsDetailBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessGoodsDetailEditBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessGoodsListBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessGoodsListNewBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessGoodsTemplateBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessHomeBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessHomeNewBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessOrderDetailAbnormalBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessOrderDetailBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessOrderDetailEditBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessOrderDetailNewBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessOrderDetailNewErrorBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessOrderDetailRefundBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessOrderListBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessOrderManageBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessPayGoodsBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessPaySuccessBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessPersonAddBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessPersonDetailBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessQueryLogBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessSaleOrderBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessSaleStatisticsBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessSelfSh2BindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessShDetailBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessShListBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessShareDeviceBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessStatistics1BindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessStatisticsBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessStockBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessStockManageBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessStockOrderDetailBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessStoreDeviceManageBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessStoreManageBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessTemplateEditBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessTemplateGoodsBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessUserListBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessWithdrawBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessWithdrawSetBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessWithdrawWxBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinessWithdrawWxZfbBindingImpl;
import com.dralarix.sys.databinding.ActivityBusinesssQueryDeviceBindingImpl;
import com.dralarix.sys.databinding.ActivityChargeBindingImpl;
import com.dralarix.sys.databinding.ActivityClassifyGoodsBindingImpl;
import com.dralarix.sys.databinding.ActivityCommentBindingImpl;
import com.dralarix.sys.databinding.ActivityCommonSmartlistBindingImpl;
import com.dralarix.sys.databinding.ActivityCommonSmartlistWBindingImpl;
import com.dralarix.sys.databinding.ActivityCouponDetailListBindingImpl;
import com.dralarix.sys.databinding.ActivityCouponDetailListDetailBindingImpl;
import com.dralarix.sys.databinding.ActivityCwStatusBindingImpl;
import com.dralarix.sys.databinding.ActivityDealerCartBindingImpl;
import com.dralarix.sys.databinding.ActivityDealerRankBindingImpl;
import com.dralarix.sys.databinding.ActivityEditUserInfoBindingImpl;
import com.dralarix.sys.databinding.ActivityFinanceDetailBindingImpl;
import com.dralarix.sys.databinding.ActivityGoodsDetailBindingImpl;
import com.dralarix.sys.databinding.ActivityHomeFoodBindingImpl;
import com.dralarix.sys.databinding.ActivityHomeGeneralBindingImpl;
import com.dralarix.sys.databinding.ActivityHomeQrBindingImpl;
import com.dralarix.sys.databinding.ActivityLoginMethodBindingImpl;
import com.dralarix.sys.databinding.ActivityLoginPhoneBindingImpl;
import com.dralarix.sys.databinding.ActivityLogisticsBindingImpl;
import com.dralarix.sys.databinding.ActivityMainBindingImpl;
import com.dralarix.sys.databinding.ActivityMeOrderBindingImpl;
import com.dralarix.sys.databinding.ActivityMyBillBindingImpl;
import com.dralarix.sys.databinding.ActivityMyMachineInfoBindingImpl;
import com.dralarix.sys.databinding.ActivityMyStockBindingImpl;
import com.dralarix.sys.databinding.ActivityMyWalletBindingImpl;
import com.dralarix.sys.databinding.ActivityOrderInfoBindingImpl;
import com.dralarix.sys.databinding.ActivityOrderPayBindingImpl;
import com.dralarix.sys.databinding.ActivityPayOrderSuccessBindingImpl;
import com.dralarix.sys.databinding.ActivityPersonalInfoBindingImpl;
import com.dralarix.sys.databinding.ActivityRepairRecordBindingImpl;
import com.dralarix.sys.databinding.ActivitySaleRankBindingImpl;
import com.dralarix.sys.databinding.ActivitySearchBindingImpl;
import com.dralarix.sys.databinding.ActivitySearchResultBindingImpl;
import com.dralarix.sys.databinding.ActivitySetMobileBindingImpl;
import com.dralarix.sys.databinding.ActivitySettingBindingImpl;
import com.dralarix.sys.databinding.ActivityShBindingImpl;
import com.dralarix.sys.databinding.ActivitySplashBindingImpl;
import com.dralarix.sys.databinding.ActivityStoreGoodsPriceBindingImpl;
import com.dralarix.sys.databinding.ActivitySwitchLevelBindingImpl;
import com.dralarix.sys.databinding.EditPassword3BindingImpl;
import com.dralarix.sys.databinding.EditPaypwd1BindingImpl;
import com.dralarix.sys.databinding.EditPaypwd2BindingImpl;
import com.dralarix.sys.databinding.EditPaypwdWayBindingImpl;
import com.dralarix.sys.databinding.FraClassifyBindingImpl;
import com.dralarix.sys.databinding.FraCommonSmartlistBindingImpl;
import com.dralarix.sys.databinding.FraCommonSmartlistPutBindingImpl;
import com.dralarix.sys.databinding.FraHomeBindingImpl;
import com.dralarix.sys.databinding.FraMeBindingImpl;
import com.dralarix.sys.databinding.FraShoppinglistBindingImpl;
import com.dralarix.sys.databinding.FragmentBusinessGoodsListBindingImpl;
import com.dralarix.sys.databinding.FragmentBusinessManageBindingImpl;
import com.dralarix.sys.databinding.FragmentBusinessSaleStatisticsMachineBindingImpl;
import com.dralarix.sys.databinding.FragmentClassifyGoodsOneBindingImpl;
import com.dralarix.sys.databinding.FragmentFinanceBindingImpl;
import com.dralarix.sys.databinding.FragmentStoreDeviceBindBindingImpl;
import com.dralarix.sys.databinding.FragmentStoreDeviceUnbindBindingImpl;
import com.dralarix.sys.databinding.HomeBotNavItemBindingImpl;
import com.dralarix.sys.databinding.PpaLayoutBindingImpl;
import com.dralarix.sys.databinding.RecycleviewEmptyLayoutBindingImpl;
import com.dralarix.sys.databinding.WebviewpayActivityBindingImpl;
import com.dralarix.sys.databinding.WxLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup goes through static tables, so any number of instances
 * behave alike. The tables must agree with each other. Each R.layout id put into
 * INTERNAL_LAYOUT_ID_LOOKUP needs a case in the helper chosen by its internal id, and each tag
 * string in InnerLayoutIdLookup must equal the string that case compares against. A new layout
 * therefore needs a new constant, one put in each table, and one case in the helper whose range
 * covers the new id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 and not at 0, because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder treats 0 as "not a layout of this module". With id 1, the group
   * formula gives (1 - 1) / 50 = 0, so internalGetViewDataBinding0 handles this layout.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * The constants are private and are used only as values in the lookup table and as case labels.
   * Only their numbers matter: each must be unique and positive, and its group (value - 1) / 50
   * must name the helper that holds its case.
   */
  private static final int LAYOUT_ACTIVITYADADDEDIT = 2;

  private static final int LAYOUT_ACTIVITYADMANAGE = 3;

  private static final int LAYOUT_ACTIVITYADDRESSADD = 4;

  private static final int LAYOUT_ACTIVITYAPPLYLEVEL = 5;

  private static final int LAYOUT_ACTIVITYARTICLEDETAILS = 6;

  private static final int LAYOUT_ACTIVITYBANKADD = 7;

  private static final int LAYOUT_ACTIVITYBANKCARDADD = 8;

  private static final int LAYOUT_ACTIVITYBILLDETAIL = 9;

  /**
   * The constant name, the layout name and the tag string all use the same spelling. The tag check
   * and the reverse lookup compare whole strings, so any rename must change all three together.
   */
  private static final int LAYOUT_ACTIVITYBISINESSADDACCOUNT = 10;

  private static final int LAYOUT_ACTIVITYBUSINESSABNORMALORDERAUDIT = 11;

  private static final int LAYOUT_ACTIVITYBUSINESSAUTOWITHDRAW = 12;

  private static final int LAYOUT_ACTIVITYBUSINESSBINDWX = 13;

  private static final int LAYOUT_ACTIVITYBUSINESSBINDZFB = 14;

  private static final int LAYOUT_ACTIVITYBUSINESSCOMMONLIST = 15;

  private static final int LAYOUT_ACTIVITYBUSINESSCOUPONADD = 16;

  private static final int LAYOUT_ACTIVITYBUSINESSCOUPONDETAIL = 17;

  private static final int LAYOUT_ACTIVITYBUSINESSCREATE = 18;

  private static final int LAYOUT_ACTIVITYBUSINESSCREATECOUPON = 19;

  private static final int LAYOUT_ACTIVITYBUSINESSCREATESTORE = 20;

  private static final int LAYOUT_ACTIVITYBUSINESSDEVICEDETAIL = 21;

  private static final int LAYOUT_ACTIVITYBUSINESSDEVICEDETAILNEW = 22;

  private static final int LAYOUT_ACTIVITYBUSINESSDEVICEEDIT = 23;

  private static final int LAYOUT_ACTIVITYBUSINESSDEVICELIST = 24;

  private static final int LAYOUT_ACTIVITYBUSINESSFINANCE = 25;

  private static final int LAYOUT_ACTIVITYBUSINESSFINANCENEW = 26;

  private static final int LAYOUT_ACTIVITYBUSINESSGOODSDETAIL = 27;

  private static final int LAYOUT_ACTIVITYBUSINESSGOODSDETAILEDIT = 28;

  private static final int LAYOUT_ACTIVITYBUSINESSGOODSLIST = 29;

  private static final int LAYOUT_ACTIVITYBUSINESSGOODSLISTNEW = 30;

  private static final int LAYOUT_ACTIVITYBUSINESSGOODSTEMPLATE = 31;

  private static final int LAYOUT_ACTIVITYBUSINESSHOME = 32;

  private static final int LAYOUT_ACTIVITYBUSINESSHOMENEW = 33;

  private static final int LAYOUT_ACTIVITYBUSINESSORDERDETAIL = 34;

  /**
   * The order-detail layouts take consecutive ids 34 to 39. All six fall in group 0, since (39 -
   * 1) / 50 = 0. Each has its own binding class and its own tag, so a view from one of them cannot
   * be bound under another's id.
   */
  private static final int LAYOUT_ACTIVITYBUSINESSORDERDETAILABNORMAL = 35;

  private static final int LAYOUT_ACTIVITYBUSINESSORDERDETAILEDIT = 36;

  private static final int LAYOUT_ACTIVITYBUSINESSORDERDETAILNEW = 37;

  private static final int LAYOUT_ACTIVITYBUSINESSORDERDETAILNEWERROR = 38;

  private static final int LAYOUT_ACTIVITYBUSINESSORDERDETAILREFUND = 39;

  private static final int LAYOUT_ACTIVITYBUSINESSORDERLIST = 40;

  private static final int LAYOUT_ACTIVITYBUSINESSORDERMANAGE = 41;

  private static final int LAYOUT_ACTIVITYBUSINESSPAYGOODS = 42;

  private static final int LAYOUT_ACTIVITYBUSINESSPAYSUCCESS = 43;

  private static final int LAYOUT_ACTIVITYBUSINESSPERSONADD = 44;

  private static final int LAYOUT_ACTIVITYBUSINESSPERSONDETAIL = 45;

  private static final int LAYOUT_ACTIVITYBUSINESSQUERYLOG = 46;

  private static final int LAYOUT_ACTIVITYBUSINESSSALEORDER = 47;

  private static final int LAYOUT_ACTIVITYBUSINESSSALESTATISTICS = 48;

  /**
   * Id 49 is the second-to-last id of group 0. Group 0 covers internal ids 1 through 50, because
   * integer division maps 0..49 after the subtraction to 0.
   */
  private static final int LAYOUT_ACTIVITYBUSINESSSELFSH2 = 49;

  /**
   * Declared here but valued 52, which puts it in group 1: (52 - 1) / 50 = 51 / 50 = 1. Its case
   * therefore sits in internalGetViewDataBinding1 and not near its neighbours in the list. The
   * number, not the declaration order, decides which helper serves a layout.
   */
  private static final int LAYOUT_ACTIVITYBUSINESSSHAREDEVICE = 52;

  /**
   * Id 50 is the last id of group 0: (50 - 1) / 50 = 49 / 50 = 0. It is the final case in
   * internalGetViewDataBinding0. If it were renumbered to 51, its case would have to move into the
   * second helper, or binding would return null.
   */
  private static final int LAYOUT_ACTIVITYBUSINESSSHDETAIL = 50;

  /**
   * Id 51 opens group 1: (51 - 1) / 50 = 1. This is the first case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYBUSINESSSHLIST = 51;

  /**
   * Declared among the business constants but valued 67, between 66 and 68 below, so group 1
   * serves it: (67 - 1) / 50 = 1. Two constants with the same value would always fall into the
   * same helper, where their case labels would clash and the switch would not compile.
   */
  private static final int LAYOUT_ACTIVITYBUSINESSSQUERYDEVICE = 67;

  private static final int LAYOUT_ACTIVITYBUSINESSSTATISTICS = 53;

  private static final int LAYOUT_ACTIVITYBUSINESSSTATISTICS1 = 54;

  private static final int LAYOUT_ACTIVITYBUSINESSSTOCK = 55;

  private static final int LAYOUT_ACTIVITYBUSINESSSTOCKMANAGE = 56;

  private static final int LAYOUT_ACTIVITYBUSINESSSTOCKORDERDETAIL = 57;

  private static final int LAYOUT_ACTIVITYBUSINESSSTOREDEVICEMANAGE = 58;

  private static final int LAYOUT_ACTIVITYBUSINESSSTOREMANAGE = 59;

  private static final int LAYOUT_ACTIVITYBUSINESSTEMPLATEEDIT = 60;

  private static final int LAYOUT_ACTIVITYBUSINESSTEMPLATEGOODS = 61;

  private static final int LAYOUT_ACTIVITYBUSINESSUSERLIST = 62;

  private static final int LAYOUT_ACTIVITYBUSINESSWITHDRAW = 63;

  private static final int LAYOUT_ACTIVITYBUSINESSWITHDRAWSET = 64;

  private static final int LAYOUT_ACTIVITYBUSINESSWITHDRAWWX = 65;

  /**
   * Id 66 is followed numerically by 67, declared further up. Together with 68 below, the ids from
   * 51 to 100 form an unbroken run with one case each in the second helper.
   */
  private static final int LAYOUT_ACTIVITYBUSINESSWITHDRAWWXZFB = 66;

  /**
   * Id 68 traces as (68 - 1) / 50 = 67 / 50 = 1. getDataBinder therefore calls
   * internalGetViewDataBinding1, whose case for this value checks for the activity_charge tag.
   */
  private static final int LAYOUT_ACTIVITYCHARGE = 68;

  private static final int LAYOUT_ACTIVITYCLASSIFYGOODS = 69;

  private static final int LAYOUT_ACTIVITYCOMMENT = 70;

  private static final int LAYOUT_ACTIVITYCOMMONSMARTLIST = 71;

  private static final int LAYOUT_ACTIVITYCOMMONSMARTLISTW = 72;

  private static final int LAYOUT_ACTIVITYCOUPONDETAILLIST = 73;

  private static final int LAYOUT_ACTIVITYCOUPONDETAILLISTDETAIL = 74;

  private static final int LAYOUT_ACTIVITYCWSTATUS = 75;

  private static final int LAYOUT_ACTIVITYDEALERCART = 76;

  private static final int LAYOUT_ACTIVITYDEALERRANK = 77;

  private static final int LAYOUT_ACTIVITYEDITUSERINFO = 78;

  private static final int LAYOUT_ACTIVITYFINANCEDETAIL = 79;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 80;

  private static final int LAYOUT_ACTIVITYHOMEFOOD = 81;

  private static final int LAYOUT_ACTIVITYHOMEGENERAL = 82;

  private static final int LAYOUT_ACTIVITYHOMEQR = 83;

  private static final int LAYOUT_ACTIVITYLOGINMETHOD = 84;

  private static final int LAYOUT_ACTIVITYLOGINPHONE = 85;

  private static final int LAYOUT_ACTIVITYLOGISTICS = 86;

  /**
   * Id 87 lies in group 1, since (87 - 1) / 50 = 1. Like every constant, it is looked up by the
   * resource id of its layout; the number itself never reaches the caller.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 87;

  private static final int LAYOUT_ACTIVITYMEORDER = 88;

  private static final int LAYOUT_ACTIVITYMYBILL = 89;

  private static final int LAYOUT_ACTIVITYMYMACHINEINFO = 90;

  private static final int LAYOUT_ACTIVITYMYSTOCK = 91;

  private static final int LAYOUT_ACTIVITYMYWALLET = 92;

  private static final int LAYOUT_ACTIVITYORDERINFO = 93;

  private static final int LAYOUT_ACTIVITYORDERPAY = 94;

  private static final int LAYOUT_ACTIVITYPAYORDERSUCCESS = 95;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 96;

  private static final int LAYOUT_ACTIVITYREPAIRRECORD = 97;

  private static final int LAYOUT_ACTIVITYSALERANK = 98;

  private static final int LAYOUT_ACTIVITYSEARCH = 99;

  /**
   * Id 100 is the last id of group 1: (100 - 1) / 50 = 99 / 50 = 1. Integer division truncates, so
   * 99 / 50 gives 1 and not 2.
   */
  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 100;

  /**
   * Id 101 opens group 2: (101 - 1) / 50 = 2. Group 2 reaches up to id 150, and the third helper
   * now holds cases for 101 through 130.
   */
  private static final int LAYOUT_ACTIVITYSETMOBILE = 101;

  private static final int LAYOUT_ACTIVITYSETTING = 102;

  private static final int LAYOUT_ACTIVITYSH = 103;

  private static final int LAYOUT_ACTIVITYSPLASH = 104;

  private static final int LAYOUT_ACTIVITYSTOREGOODSPRICE = 105;

  private static final int LAYOUT_ACTIVITYSWITCHLEVEL = 106;

  private static final int LAYOUT_EDITPASSWORD3 = 107;

  private static final int LAYOUT_EDITPAYPWD1 = 108;

  private static final int LAYOUT_EDITPAYPWD2 = 109;

  private static final int LAYOUT_EDITPAYPWDWAY = 110;

  private static final int LAYOUT_FRACLASSIFY = 111;

  private static final int LAYOUT_FRACOMMONSMARTLIST = 112;

  private static final int LAYOUT_FRACOMMONSMARTLISTPUT = 113;

  /**
   * The fragment layouts are valued 117 to 123 but declared before the fra layouts valued 114 to
   * 116. All ten values lie in group 2, so the declaration order has no effect on dispatch.
   */
  private static final int LAYOUT_FRAGMENTBUSINESSGOODSLIST = 117;

  private static final int LAYOUT_FRAGMENTBUSINESSMANAGE = 118;

  private static final int LAYOUT_FRAGMENTBUSINESSSALESTATISTICSMACHINE = 119;

  private static final int LAYOUT_FRAGMENTCLASSIFYGOODSONE = 120;

  private static final int LAYOUT_FRAGMENTFINANCE = 121;

  private static final int LAYOUT_FRAGMENTSTOREDEVICEBIND = 122;

  private static final int LAYOUT_FRAGMENTSTOREDEVICEUNBIND = 123;

  /**
   * Id 114 comes numerically right after 113. The fra_home, fra_me and fra_shoppinglist layouts
   * take 114, 115 and 116.
   */
  private static final int LAYOUT_FRAHOME = 114;

  /**
   * The name of this constant is the fra_me layout name with its underscore removed. It stands for
   * that layout, as the put and the case for fra_me show.
   */
  private static final int LAYOUT_FRAME = 115;

  private static final int LAYOUT_FRASHOPPINGLIST = 116;

  private static final int LAYOUT_HOMEBOTNAVITEM = 124;

  private static final int LAYOUT_PPALAYOUT = 125;

  private static final int LAYOUT_RECYCLEVIEWEMPTYLAYOUT = 126;

  private static final int LAYOUT_WEBVIEWPAYACTIVITY = 127;

  /**
   * Id 128 traces as (128 - 1) / 50 = 127 / 50 = 2, so the third helper handles it.
   */
  private static final int LAYOUT_WXLAYOUT = 128;

  /**
   * Ids 129 and 130 are declared last and continue the run after 128. Both stay in group 2: (129 -
   * 1) / 50 = 2.
   */
  private static final int LAYOUT_ACTIVITYREGISTER = 129;

  /**
   * Id 130 is the largest id. Any new id above 150 would give group 3, for example (151 - 1) / 50
   * = 3. The dispatch switch in getDataBinder has no case 3, so it would return null until a
   * fourth helper and a case for it exist.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAW = 130;

  /**
   * Keys are R.layout resource ids, and values are the internal ids 1 to 130. 128 is only the
   * starting capacity: put grows the backing arrays, so all 130 pairs fit. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so the order of the puts below does not
   * affect lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(128);

  static {
    // The static block runs once, when the class is initialised, which is before any method of it
    // can read the table. A layout that has a binding class but no put here maps to 0, and
    // getDataBinder then returns null for it without reading the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_ad_add_edit, LAYOUT_ACTIVITYADADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_ad_manage, LAYOUT_ACTIVITYADMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_address_add, LAYOUT_ACTIVITYADDRESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_apply_level, LAYOUT_ACTIVITYAPPLYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_article_details, LAYOUT_ACTIVITYARTICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_bank_add, LAYOUT_ACTIVITYBANKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_bank_card_add, LAYOUT_ACTIVITYBANKCARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_bill_detail, LAYOUT_ACTIVITYBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_bisiness_add_account, LAYOUT_ACTIVITYBISINESSADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_abnormal_order_audit, LAYOUT_ACTIVITYBUSINESSABNORMALORDERAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_auto_withdraw, LAYOUT_ACTIVITYBUSINESSAUTOWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_bind_wx, LAYOUT_ACTIVITYBUSINESSBINDWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_bind_zfb, LAYOUT_ACTIVITYBUSINESSBINDZFB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_common_list, LAYOUT_ACTIVITYBUSINESSCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_coupon_add, LAYOUT_ACTIVITYBUSINESSCOUPONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_coupon_detail, LAYOUT_ACTIVITYBUSINESSCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_create, LAYOUT_ACTIVITYBUSINESSCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_create_coupon, LAYOUT_ACTIVITYBUSINESSCREATECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_create_store, LAYOUT_ACTIVITYBUSINESSCREATESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_device_detail, LAYOUT_ACTIVITYBUSINESSDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_device_detail_new, LAYOUT_ACTIVITYBUSINESSDEVICEDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_device_edit, LAYOUT_ACTIVITYBUSINESSDEVICEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_device_list, LAYOUT_ACTIVITYBUSINESSDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_finance, LAYOUT_ACTIVITYBUSINESSFINANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_finance_new, LAYOUT_ACTIVITYBUSINESSFINANCENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_goods_detail, LAYOUT_ACTIVITYBUSINESSGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_goods_detail_edit, LAYOUT_ACTIVITYBUSINESSGOODSDETAILEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_goods_list, LAYOUT_ACTIVITYBUSINESSGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_goods_list_new, LAYOUT_ACTIVITYBUSINESSGOODSLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_goods_template, LAYOUT_ACTIVITYBUSINESSGOODSTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_home, LAYOUT_ACTIVITYBUSINESSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_home_new, LAYOUT_ACTIVITYBUSINESSHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_order_detail, LAYOUT_ACTIVITYBUSINESSORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_order_detail_abnormal, LAYOUT_ACTIVITYBUSINESSORDERDETAILABNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_order_detail_edit, LAYOUT_ACTIVITYBUSINESSORDERDETAILEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_order_detail_new, LAYOUT_ACTIVITYBUSINESSORDERDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_order_detail_new_error, LAYOUT_ACTIVITYBUSINESSORDERDETAILNEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_order_detail_refund, LAYOUT_ACTIVITYBUSINESSORDERDETAILREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_order_list, LAYOUT_ACTIVITYBUSINESSORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_order_manage, LAYOUT_ACTIVITYBUSINESSORDERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_pay_goods, LAYOUT_ACTIVITYBUSINESSPAYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_pay_success, LAYOUT_ACTIVITYBUSINESSPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_person_add, LAYOUT_ACTIVITYBUSINESSPERSONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_person_detail, LAYOUT_ACTIVITYBUSINESSPERSONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_query_log, LAYOUT_ACTIVITYBUSINESSQUERYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_sale_order, LAYOUT_ACTIVITYBUSINESSSALEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_sale_statistics, LAYOUT_ACTIVITYBUSINESSSALESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_self_sh2, LAYOUT_ACTIVITYBUSINESSSELFSH2);
    // Here the layout with internal id 50 is registered. It is the last entry served by the first
    // helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_sh_detail, LAYOUT_ACTIVITYBUSINESSSHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_sh_list, LAYOUT_ACTIVITYBUSINESSSHLIST);
    // This put for id 52 comes after the puts for 50 and 51, while its constant is declared before
    // them. Both orders are harmless, because each put pairs a fixed resource id with a fixed
    // number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_share_device, LAYOUT_ACTIVITYBUSINESSSHAREDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_statistics, LAYOUT_ACTIVITYBUSINESSSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_statistics1, LAYOUT_ACTIVITYBUSINESSSTATISTICS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_stock, LAYOUT_ACTIVITYBUSINESSSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_stock_manage, LAYOUT_ACTIVITYBUSINESSSTOCKMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_stock_order_detail, LAYOUT_ACTIVITYBUSINESSSTOCKORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_store_device_manage, LAYOUT_ACTIVITYBUSINESSSTOREDEVICEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_store_manage, LAYOUT_ACTIVITYBUSINESSSTOREMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_template_edit, LAYOUT_ACTIVITYBUSINESSTEMPLATEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_template_goods, LAYOUT_ACTIVITYBUSINESSTEMPLATEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_user_list, LAYOUT_ACTIVITYBUSINESSUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_withdraw, LAYOUT_ACTIVITYBUSINESSWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_withdraw_set, LAYOUT_ACTIVITYBUSINESSWITHDRAWSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_withdraw_wx, LAYOUT_ACTIVITYBUSINESSWITHDRAWWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_business_withdraw_wx_zfb, LAYOUT_ACTIVITYBUSINESSWITHDRAWWXZFB);
    // This entry maps the layout to 67. At runtime that value picks the second helper, since (67 -
    // 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_businesss_query_device, LAYOUT_ACTIVITYBUSINESSSQUERYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_charge, LAYOUT_ACTIVITYCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_classify_goods, LAYOUT_ACTIVITYCLASSIFYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_common_smartlist, LAYOUT_ACTIVITYCOMMONSMARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_common_smartlist_w, LAYOUT_ACTIVITYCOMMONSMARTLISTW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_coupon_detail_list, LAYOUT_ACTIVITYCOUPONDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_coupon_detail_list_detail, LAYOUT_ACTIVITYCOUPONDETAILLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_cw_status, LAYOUT_ACTIVITYCWSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_dealer_cart, LAYOUT_ACTIVITYDEALERCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_dealer_rank, LAYOUT_ACTIVITYDEALERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_edit_user_info, LAYOUT_ACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_finance_detail, LAYOUT_ACTIVITYFINANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_home_food, LAYOUT_ACTIVITYHOMEFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_home_general, LAYOUT_ACTIVITYHOMEGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_home_qr, LAYOUT_ACTIVITYHOMEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_login_method, LAYOUT_ACTIVITYLOGINMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_logistics, LAYOUT_ACTIVITYLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_me_order, LAYOUT_ACTIVITYMEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_my_bill, LAYOUT_ACTIVITYMYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_my_machine_info, LAYOUT_ACTIVITYMYMACHINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_my_stock, LAYOUT_ACTIVITYMYSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_order_info, LAYOUT_ACTIVITYORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_order_pay, LAYOUT_ACTIVITYORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_pay_order_success, LAYOUT_ACTIVITYPAYORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_repair_record, LAYOUT_ACTIVITYREPAIRRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_sale_rank, LAYOUT_ACTIVITYSALERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_set_mobile, LAYOUT_ACTIVITYSETMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_sh, LAYOUT_ACTIVITYSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_store_goods_price, LAYOUT_ACTIVITYSTOREGOODSPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_switch_level, LAYOUT_ACTIVITYSWITCHLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.edit_password3, LAYOUT_EDITPASSWORD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.edit_paypwd1, LAYOUT_EDITPAYPWD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.edit_paypwd2, LAYOUT_EDITPAYPWD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.edit_paypwd_way, LAYOUT_EDITPAYPWDWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.fra_classify, LAYOUT_FRACLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.fra_common_smartlist, LAYOUT_FRACOMMONSMARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.fra_common_smartlist_put, LAYOUT_FRACOMMONSMARTLISTPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.fra_home, LAYOUT_FRAHOME);
    // The fra_me layout is paired with LAYOUT_FRAME, so a view inflated from fra_me gets internal
    // id 115. The case for 115 then checks for the tag "layout/fra_me_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.fra_me, LAYOUT_FRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.fra_shoppinglist, LAYOUT_FRASHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.fragment_business_goods_list, LAYOUT_FRAGMENTBUSINESSGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.fragment_business_manage, LAYOUT_FRAGMENTBUSINESSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.fragment_business_sale_statistics_machine, LAYOUT_FRAGMENTBUSINESSSALESTATISTICSMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.fragment_classify_goods_one, LAYOUT_FRAGMENTCLASSIFYGOODSONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.fragment_finance, LAYOUT_FRAGMENTFINANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.fragment_store_device_bind, LAYOUT_FRAGMENTSTOREDEVICEBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.fragment_store_device_unbind, LAYOUT_FRAGMENTSTOREDEVICEUNBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.home_bot_nav_item, LAYOUT_HOMEBOTNAVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.ppa_layout, LAYOUT_PPALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.recycleview_empty_layout, LAYOUT_RECYCLEVIEWEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.webviewpay_activity, LAYOUT_WEBVIEWPAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.wx_layout, LAYOUT_WXLAYOUT);
    // The last two puts map resource ids to 129 and 130. Both are served by the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dralarix.sys.R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case first compares the view's tag with the
   * one tag string its layout should carry. On a match it returns a new binding constructed from
   * the component and the root view. On a mismatch it throws IllegalArgumentException naming the
   * layout and the received tag. The final null return is reached only for an id outside this
   * group, and getDataBinder never passes one here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switching on the dense internal id, and not on the resource id, gives the switch small
    // consecutive labels. It also lets the ids be split into fixed groups of 50.
    switch(internalId) {
      // Worked case: a view inflated from activity_about_us arrives with layoutId
      // R.layout.activity_about_us. The table gives 1, group (1 - 1) / 50 = 0 selects this helper,
      // and this case runs.
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The string literal stays on the left of equals, so the tag may be of any type; a
        // non-String tag simply does not match. The tag is never null here, because getDataBinder
        // has already thrown for null.
        if ("layout/activity_about_us_0".equals(tag)) {
          // A new binding object is built on every call. This helper keeps no cache, so each call
          // yields a separate binding for the given view.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message joins the layout name with the received tag through string concatenation. A
        // wrong tag such as "layout/activity_about_us_1" is shown in full, which helps tell a
        // wrong view from a wrong layoutId.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADADDEDIT: {
        if ("layout/activity_ad_add_edit_0".equals(tag)) {
          return new ActivityAdAddEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad_add_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADMANAGE: {
        if ("layout/activity_ad_manage_0".equals(tag)) {
          return new ActivityAdManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSADD: {
        if ("layout/activity_address_add_0".equals(tag)) {
          return new ActivityAddressAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYLEVEL: {
        if ("layout/activity_apply_level_0".equals(tag)) {
          return new ActivityApplyLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARTICLEDETAILS: {
        if ("layout/activity_article_details_0".equals(tag)) {
          return new ActivityArticleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKADD: {
        if ("layout/activity_bank_add_0".equals(tag)) {
          return new ActivityBankAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKCARDADD: {
        if ("layout/activity_bank_card_add_0".equals(tag)) {
          return new ActivityBankCardAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLDETAIL: {
        if ("layout/activity_bill_detail_0".equals(tag)) {
          return new ActivityBillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_detail is invalid. Received: " + tag);
      }
      // The tag for id 10 uses the same spelling as its resource name. Because the comparison uses
      // equals, a single changed letter makes the tag check fail and the case throw.
      case  LAYOUT_ACTIVITYBISINESSADDACCOUNT: {
        if ("layout/activity_bisiness_add_account_0".equals(tag)) {
          return new ActivityBisinessAddAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bisiness_add_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSABNORMALORDERAUDIT: {
        if ("layout/activity_business_abnormal_order_audit_0".equals(tag)) {
          return new ActivityBusinessAbnormalOrderAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_abnormal_order_audit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSAUTOWITHDRAW: {
        if ("layout/activity_business_auto_withdraw_0".equals(tag)) {
          return new ActivityBusinessAutoWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_auto_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSBINDWX: {
        if ("layout/activity_business_bind_wx_0".equals(tag)) {
          return new ActivityBusinessBindWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_bind_wx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSBINDZFB: {
        if ("layout/activity_business_bind_zfb_0".equals(tag)) {
          return new ActivityBusinessBindZfbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_bind_zfb is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSCOMMONLIST: {
        if ("layout/activity_business_common_list_0".equals(tag)) {
          return new ActivityBusinessCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_common_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSCOUPONADD: {
        if ("layout/activity_business_coupon_add_0".equals(tag)) {
          return new ActivityBusinessCouponAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_coupon_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSCOUPONDETAIL: {
        if ("layout/activity_business_coupon_detail_0".equals(tag)) {
          return new ActivityBusinessCouponDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_coupon_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSCREATE: {
        if ("layout/activity_business_create_0".equals(tag)) {
          return new ActivityBusinessCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSCREATECOUPON: {
        if ("layout/activity_business_create_coupon_0".equals(tag)) {
          return new ActivityBusinessCreateCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_create_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSCREATESTORE: {
        if ("layout/activity_business_create_store_0".equals(tag)) {
          return new ActivityBusinessCreateStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_create_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSDEVICEDETAIL: {
        if ("layout/activity_business_device_detail_0".equals(tag)) {
          return new ActivityBusinessDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_device_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSDEVICEDETAILNEW: {
        if ("layout/activity_business_device_detail_new_0".equals(tag)) {
          return new ActivityBusinessDeviceDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_device_detail_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSDEVICEEDIT: {
        if ("layout/activity_business_device_edit_0".equals(tag)) {
          return new ActivityBusinessDeviceEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_device_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSDEVICELIST: {
        if ("layout/activity_business_device_list_0".equals(tag)) {
          return new ActivityBusinessDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSFINANCE: {
        if ("layout/activity_business_finance_0".equals(tag)) {
          return new ActivityBusinessFinanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_finance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSFINANCENEW: {
        if ("layout/activity_business_finance_new_0".equals(tag)) {
          return new ActivityBusinessFinanceNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_finance_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSGOODSDETAIL: {
        if ("layout/activity_business_goods_detail_0".equals(tag)) {
          return new ActivityBusinessGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSGOODSDETAILEDIT: {
        if ("layout/activity_business_goods_detail_edit_0".equals(tag)) {
          return new ActivityBusinessGoodsDetailEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_goods_detail_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSGOODSLIST: {
        if ("layout/activity_business_goods_list_0".equals(tag)) {
          return new ActivityBusinessGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSGOODSLISTNEW: {
        if ("layout/activity_business_goods_list_new_0".equals(tag)) {
          return new ActivityBusinessGoodsListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_goods_list_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSGOODSTEMPLATE: {
        if ("layout/activity_business_goods_template_0".equals(tag)) {
          return new ActivityBusinessGoodsTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_goods_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSHOME: {
        if ("layout/activity_business_home_0".equals(tag)) {
          return new ActivityBusinessHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSHOMENEW: {
        if ("layout/activity_business_home_new_0".equals(tag)) {
          return new ActivityBusinessHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_home_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSORDERDETAIL: {
        // Near-miss tags do not pass. A view tagged "layout/activity_business_order_detail_new_0"
        // handed over with the layoutId of activity_business_order_detail reaches this case.
        // equals then returns false and the case throws instead of building the wrong class.
        if ("layout/activity_business_order_detail_0".equals(tag)) {
          return new ActivityBusinessOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSORDERDETAILABNORMAL: {
        if ("layout/activity_business_order_detail_abnormal_0".equals(tag)) {
          return new ActivityBusinessOrderDetailAbnormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_order_detail_abnormal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSORDERDETAILEDIT: {
        if ("layout/activity_business_order_detail_edit_0".equals(tag)) {
          return new ActivityBusinessOrderDetailEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_order_detail_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSORDERDETAILNEW: {
        if ("layout/activity_business_order_detail_new_0".equals(tag)) {
          return new ActivityBusinessOrderDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_order_detail_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSORDERDETAILNEWERROR: {
        if ("layout/activity_business_order_detail_new_error_0".equals(tag)) {
          return new ActivityBusinessOrderDetailNewErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_order_detail_new_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSORDERDETAILREFUND: {
        if ("layout/activity_business_order_detail_refund_0".equals(tag)) {
          return new ActivityBusinessOrderDetailRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_order_detail_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSORDERLIST: {
        if ("layout/activity_business_order_list_0".equals(tag)) {
          return new ActivityBusinessOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSORDERMANAGE: {
        if ("layout/activity_business_order_manage_0".equals(tag)) {
          return new ActivityBusinessOrderManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_order_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSPAYGOODS: {
        if ("layout/activity_business_pay_goods_0".equals(tag)) {
          return new ActivityBusinessPayGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_pay_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSPAYSUCCESS: {
        if ("layout/activity_business_pay_success_0".equals(tag)) {
          return new ActivityBusinessPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSPERSONADD: {
        if ("layout/activity_business_person_add_0".equals(tag)) {
          return new ActivityBusinessPersonAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_person_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSPERSONDETAIL: {
        if ("layout/activity_business_person_detail_0".equals(tag)) {
          return new ActivityBusinessPersonDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_person_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSQUERYLOG: {
        if ("layout/activity_business_query_log_0".equals(tag)) {
          return new ActivityBusinessQueryLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_query_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSSALEORDER: {
        if ("layout/activity_business_sale_order_0".equals(tag)) {
          return new ActivityBusinessSaleOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_sale_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSSALESTATISTICS: {
        if ("layout/activity_business_sale_statistics_0".equals(tag)) {
          return new ActivityBusinessSaleStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_sale_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSSELFSH2: {
        // Digits inside the name are part of the literal. The tag must read
        // "activity_business_self_sh2" followed by "_0", exactly as written.
        if ("layout/activity_business_self_sh2_0".equals(tag)) {
          return new ActivityBusinessSelfSh2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_self_sh2 is invalid. Received: " + tag);
      }
      // Case 50 is the last label in the first helper, matching the end of group 0 at (50 - 1) /
      // 50 = 0.
      case  LAYOUT_ACTIVITYBUSINESSSHDETAIL: {
        if ("layout/activity_business_sh_detail_0".equals(tag)) {
          return new ActivityBusinessShDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_sh_detail is invalid. Received: " + tag);
      }
    }
    // This return is reached only when internalId is not one of 1 to 50. Callers in this class
    // never pass such an id, so for real calls every path either returns a binding or throws.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, with one case per id and the same
   * check-then-construct pattern as the first helper. The dispatcher sends ids here when
   * (internalId - 1) / 50 equals 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the first value in this group: (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYBUSINESSSHLIST: {
        if ("layout/activity_business_sh_list_0".equals(tag)) {
          return new ActivityBusinessShListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_sh_list is invalid. Received: " + tag);
      }
      // Id 52 is handled here, even though its constant is declared among the group-0 constants,
      // because its value falls in this helper's range.
      case  LAYOUT_ACTIVITYBUSINESSSHAREDEVICE: {
        if ("layout/activity_business_share_device_0".equals(tag)) {
          return new ActivityBusinessShareDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_share_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSSTATISTICS: {
        if ("layout/activity_business_statistics_0".equals(tag)) {
          return new ActivityBusinessStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSSTATISTICS1: {
        if ("layout/activity_business_statistics1_0".equals(tag)) {
          return new ActivityBusinessStatistics1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_statistics1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSSTOCK: {
        if ("layout/activity_business_stock_0".equals(tag)) {
          return new ActivityBusinessStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSSTOCKMANAGE: {
        if ("layout/activity_business_stock_manage_0".equals(tag)) {
          return new ActivityBusinessStockManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_stock_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSSTOCKORDERDETAIL: {
        if ("layout/activity_business_stock_order_detail_0".equals(tag)) {
          return new ActivityBusinessStockOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_stock_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSSTOREDEVICEMANAGE: {
        if ("layout/activity_business_store_device_manage_0".equals(tag)) {
          return new ActivityBusinessStoreDeviceManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_store_device_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSSTOREMANAGE: {
        if ("layout/activity_business_store_manage_0".equals(tag)) {
          return new ActivityBusinessStoreManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_store_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSTEMPLATEEDIT: {
        if ("layout/activity_business_template_edit_0".equals(tag)) {
          return new ActivityBusinessTemplateEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_template_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSTEMPLATEGOODS: {
        if ("layout/activity_business_template_goods_0".equals(tag)) {
          return new ActivityBusinessTemplateGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_template_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSUSERLIST: {
        if ("layout/activity_business_user_list_0".equals(tag)) {
          return new ActivityBusinessUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSWITHDRAW: {
        if ("layout/activity_business_withdraw_0".equals(tag)) {
          return new ActivityBusinessWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSWITHDRAWSET: {
        if ("layout/activity_business_withdraw_set_0".equals(tag)) {
          return new ActivityBusinessWithdrawSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_withdraw_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSWITHDRAWWX: {
        if ("layout/activity_business_withdraw_wx_0".equals(tag)) {
          return new ActivityBusinessWithdrawWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_withdraw_wx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSWITHDRAWWXZFB: {
        if ("layout/activity_business_withdraw_wx_zfb_0".equals(tag)) {
          return new ActivityBusinessWithdrawWxZfbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_withdraw_wx_zfb is invalid. Received: " + tag);
      }
      // This case serves id 67. The tag literal repeats the resource name character for character,
      // as does the message in the throw below.
      case  LAYOUT_ACTIVITYBUSINESSSQUERYDEVICE: {
        if ("layout/activity_businesss_query_device_0".equals(tag)) {
          return new ActivityBusinesssQueryDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_businesss_query_device is invalid. Received: " + tag);
      }
      // For id 68, getDataBinder computes 67 / 50 = 1 and calls this helper. This case then
      // compares the tag with "layout/activity_charge_0".
      case  LAYOUT_ACTIVITYCHARGE: {
        if ("layout/activity_charge_0".equals(tag)) {
          return new ActivityChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSIFYGOODS: {
        if ("layout/activity_classify_goods_0".equals(tag)) {
          return new ActivityClassifyGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classify_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONSMARTLIST: {
        if ("layout/activity_common_smartlist_0".equals(tag)) {
          return new ActivityCommonSmartlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_smartlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONSMARTLISTW: {
        if ("layout/activity_common_smartlist_w_0".equals(tag)) {
          return new ActivityCommonSmartlistWBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_smartlist_w is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONDETAILLIST: {
        if ("layout/activity_coupon_detail_list_0".equals(tag)) {
          return new ActivityCouponDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONDETAILLISTDETAIL: {
        if ("layout/activity_coupon_detail_list_detail_0".equals(tag)) {
          return new ActivityCouponDetailListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_detail_list_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCWSTATUS: {
        if ("layout/activity_cw_status_0".equals(tag)) {
          return new ActivityCwStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cw_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEALERCART: {
        if ("layout/activity_dealer_cart_0".equals(tag)) {
          return new ActivityDealerCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dealer_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEALERRANK: {
        if ("layout/activity_dealer_rank_0".equals(tag)) {
          return new ActivityDealerRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dealer_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITUSERINFO: {
        if ("layout/activity_edit_user_info_0".equals(tag)) {
          return new ActivityEditUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINANCEDETAIL: {
        if ("layout/activity_finance_detail_0".equals(tag)) {
          return new ActivityFinanceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_finance_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAIL: {
        if ("layout/activity_goods_detail_0".equals(tag)) {
          return new ActivityGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEFOOD: {
        if ("layout/activity_home_food_0".equals(tag)) {
          return new ActivityHomeFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_food is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEGENERAL: {
        if ("layout/activity_home_general_0".equals(tag)) {
          return new ActivityHomeGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_general is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEQR: {
        if ("layout/activity_home_qr_0".equals(tag)) {
          return new ActivityHomeQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINMETHOD: {
        if ("layout/activity_login_method_0".equals(tag)) {
          return new ActivityLoginMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINPHONE: {
        if ("layout/activity_login_phone_0".equals(tag)) {
          return new ActivityLoginPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGISTICS: {
        if ("layout/activity_logistics_0".equals(tag)) {
          return new ActivityLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        // As in every case, the resource id alone does not decide the class built here. The root
        // view's tag must also name activity_main, so both pieces of information have to agree.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEORDER: {
        if ("layout/activity_me_order_0".equals(tag)) {
          return new ActivityMeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYBILL: {
        if ("layout/activity_my_bill_0".equals(tag)) {
          return new ActivityMyBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMACHINEINFO: {
        if ("layout/activity_my_machine_info_0".equals(tag)) {
          return new ActivityMyMachineInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_machine_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSTOCK: {
        if ("layout/activity_my_stock_0".equals(tag)) {
          return new ActivityMyStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWALLET: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERINFO: {
        if ("layout/activity_order_info_0".equals(tag)) {
          return new ActivityOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERPAY: {
        if ("layout/activity_order_pay_0".equals(tag)) {
          return new ActivityOrderPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYORDERSUCCESS: {
        if ("layout/activity_pay_order_success_0".equals(tag)) {
          return new ActivityPayOrderSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_order_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALINFO: {
        if ("layout/activity_personal_info_0".equals(tag)) {
          return new ActivityPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAIRRECORD: {
        if ("layout/activity_repair_record_0".equals(tag)) {
          return new ActivityRepairRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALERANK: {
        if ("layout/activity_sale_rank_0".equals(tag)) {
          return new ActivitySaleRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sale_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // Id 100 is the last label here. The next id, 101, gives (101 - 1) / 50 = 2 and belongs to
      // the third helper.
      case  LAYOUT_ACTIVITYSEARCHRESULT: {
        if ("layout/activity_search_result_0".equals(tag)) {
          return new ActivitySearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100, which getDataBinder does not send here.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 130. Its group, (internalId - 1) / 50 = 2, has room
   * up to id 150. The cases follow the same pattern: the tag must equal the literal, or the case
   * throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101 is the first label of group 2.
      case  LAYOUT_ACTIVITYSETMOBILE: {
        if ("layout/activity_set_mobile_0".equals(tag)) {
          return new ActivitySetMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSH: {
        if ("layout/activity_sh_0".equals(tag)) {
          return new ActivityShBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sh is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREGOODSPRICE: {
        if ("layout/activity_store_goods_price_0".equals(tag)) {
          return new ActivityStoreGoodsPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_goods_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSWITCHLEVEL: {
        if ("layout/activity_switch_level_0".equals(tag)) {
          return new ActivitySwitchLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_level is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPASSWORD3: {
        // The tag literal contains the digit 3 before the "_0" suffix. Both parts must be present
        // for the check to pass.
        if ("layout/edit_password3_0".equals(tag)) {
          return new EditPassword3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_password3 is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPAYPWD1: {
        if ("layout/edit_paypwd1_0".equals(tag)) {
          return new EditPaypwd1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_paypwd1 is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPAYPWD2: {
        if ("layout/edit_paypwd2_0".equals(tag)) {
          return new EditPaypwd2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_paypwd2 is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPAYPWDWAY: {
        if ("layout/edit_paypwd_way_0".equals(tag)) {
          return new EditPaypwdWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_paypwd_way is invalid. Received: " + tag);
      }
      case  LAYOUT_FRACLASSIFY: {
        if ("layout/fra_classify_0".equals(tag)) {
          return new FraClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRACOMMONSMARTLIST: {
        if ("layout/fra_common_smartlist_0".equals(tag)) {
          return new FraCommonSmartlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_common_smartlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRACOMMONSMARTLISTPUT: {
        if ("layout/fra_common_smartlist_put_0".equals(tag)) {
          return new FraCommonSmartlistPutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_common_smartlist_put is invalid. Received: " + tag);
      }
      // Case 114 follows case 113 here, in numeric order, while the constants are declared in
      // another order. Case order in a switch has no effect on which case is taken.
      case  LAYOUT_FRAHOME: {
        if ("layout/fra_home_0".equals(tag)) {
          return new FraHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAME: {
        // The case labelled LAYOUT_FRAME checks for the fra_me tag and builds FraMeBindingImpl,
        // which is consistent with the put that maps fra_me to this constant.
        if ("layout/fra_me_0".equals(tag)) {
          return new FraMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRASHOPPINGLIST: {
        if ("layout/fra_shoppinglist_0".equals(tag)) {
          return new FraShoppinglistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_shoppinglist is invalid. Received: " + tag);
      }
      // Id 117 begins the run of fragment layouts, 117 to 123, all handled in this helper.
      case  LAYOUT_FRAGMENTBUSINESSGOODSLIST: {
        if ("layout/fragment_business_goods_list_0".equals(tag)) {
          return new FragmentBusinessGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUSINESSMANAGE: {
        if ("layout/fragment_business_manage_0".equals(tag)) {
          return new FragmentBusinessManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUSINESSSALESTATISTICSMACHINE: {
        if ("layout/fragment_business_sale_statistics_machine_0".equals(tag)) {
          return new FragmentBusinessSaleStatisticsMachineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_sale_statistics_machine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSIFYGOODSONE: {
        if ("layout/fragment_classify_goods_one_0".equals(tag)) {
          return new FragmentClassifyGoodsOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classify_goods_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINANCE: {
        if ("layout/fragment_finance_0".equals(tag)) {
          return new FragmentFinanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREDEVICEBIND: {
        if ("layout/fragment_store_device_bind_0".equals(tag)) {
          return new FragmentStoreDeviceBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_device_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREDEVICEUNBIND: {
        if ("layout/fragment_store_device_unbind_0".equals(tag)) {
          return new FragmentStoreDeviceUnbindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_device_unbind is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEBOTNAVITEM: {
        if ("layout/home_bot_nav_item_0".equals(tag)) {
          return new HomeBotNavItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_bot_nav_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PPALAYOUT: {
        if ("layout/ppa_layout_0".equals(tag)) {
          return new PpaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ppa_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLEVIEWEMPTYLAYOUT: {
        if ("layout/recycleview_empty_layout_0".equals(tag)) {
          return new RecycleviewEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycleview_empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWPAYACTIVITY: {
        if ("layout/webviewpay_activity_0".equals(tag)) {
          return new WebviewpayActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webviewpay_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_WXLAYOUT: {
        if ("layout/wx_layout_0".equals(tag)) {
          return new WxLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wx_layout is invalid. Received: " + tag);
      }
      // Ids 129 and 130 are the last two cases in the class. A new layout with id 131 would go
      // here, below them, as long as its id stays at or below 150.
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 130, which the dispatcher never sends to this helper.
    return null;
  }

  /**
   * Binds a single root view. The resource id is first turned into an internal id. A 0 result
   * means an unknown layout and gives null without touching the view. For a known layout the view
   * must carry a non-null tag, which is then checked inside the chosen helper. The outcome is
   * therefore a binding, null, a RuntimeException for a missing tag, or an
   * IllegalArgumentException for a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default value returns 0 for a missing key. This is why no
    // layout uses internal id 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The strict greater-than test relies on every stored value being positive, which holds
    // because the constants run from 1 to 130.
    if(internalId > 0) {
      // The tag is read only after the layout is known to belong to this module. A view from
      // another module's layout is never inspected here.
      Object tag = view.getTag();
      // A null tag is rejected before dispatch, so the helpers can call equals on their literals
      // without a null tag ever reaching a case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are 1-based and split into groups of 50 per helper method
      switch((internalId - 1) / 50) {
        // Group 0 covers internal ids 1 to 50. For example, id 1 gives (1 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Group 1 covers ids 51 to 100. For example, id 68 gives 67 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Group 2 covers ids 101 to 150. For example, id 130 gives 129 / 50 = 2. No group 3
        // exists, so a higher id would fall through the switch.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // This return is reached for any layoutId absent from the table, and for any internal id whose
    // group has no case in the switch above.
    return null;
  }

  /**
   * This variant takes several root views. A null or empty array gives null. For a known layout
   * the first view must have a tag, or the method throws. No layout here has a case in this
   * method, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot cause an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Unknown layouts skip the tag check entirely and end at the final return of null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is checked. The other views in the array are never read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown layouts alike reach this return once the tag check has passed.
    return null;
  }

  /**
   * Reverse of the tag check: it turns a tag string such as "layout/activity_about_us_0" into the
   * R.layout id of that layout. It returns 0 for a null tag or for a tag not in the table, so
   * callers can test the result for 0 to detect an unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null test comes before the map access. A null key would otherwise find no entry and also
    // give 0, so the early return only spares the lookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers the class initialisation of the
    // nested holder. The 130-entry map is therefore built only on the first getLayoutId call, and
    // never if the method is not called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes the Integer only after the null check, so a missing key gives 0 instead
    // of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a BR id, or null for any id other than 0. SparseArray.get without
   * a default yields null for an absent key, and only key 0 is filled.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The result is returned as it is, including null, so callers must handle a missing name
    // themselves.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on: a single mapper from the androidx binding
   * library's base adapters package. Whoever walks this list can ask that mapper about layouts
   * this class does not know, for which this class returns null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call. This class keeps no reference to it, so repeated
    // calls return separate lists and separate mapper objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder for the BR id to name table behind convertBrIdToString. It is initialised on its
   * first use like any nested class, so the table is filled before the first get.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 fits the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only id with a name, "_all". Every other id has no entry and is reported as
      // null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Static holder for the tag to layout-id table used by getLayoutId, kept apart so the map is
   * built only when that method first runs. A HashMap with capacity 128 and the default load
   * factor of 0.75 holds 96 entries before doubling. The 130 puts below therefore enlarge it once,
   * with no effect on the results of lookups.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(128);

    static {
      // Each key is the exact string that the matching helper case compares with the view's tag.
      // Round trip for the first entry: the tag "layout/activity_about_us_0" gives
      // R.layout.activity_about_us, INTERNAL_LAYOUT_ID_LOOKUP maps that to 1, and case 1 checks
      // the same tag string.
      sKeys.put("layout/activity_about_us_0", com.dralarix.sys.R.layout.activity_about_us);
      sKeys.put("layout/activity_ad_add_edit_0", com.dralarix.sys.R.layout.activity_ad_add_edit);
      sKeys.put("layout/activity_ad_manage_0", com.dralarix.sys.R.layout.activity_ad_manage);
      sKeys.put("layout/activity_address_add_0", com.dralarix.sys.R.layout.activity_address_add);
      sKeys.put("layout/activity_apply_level_0", com.dralarix.sys.R.layout.activity_apply_level);
      sKeys.put("layout/activity_article_details_0", com.dralarix.sys.R.layout.activity_article_details);
      sKeys.put("layout/activity_bank_add_0", com.dralarix.sys.R.layout.activity_bank_add);
      sKeys.put("layout/activity_bank_card_add_0", com.dralarix.sys.R.layout.activity_bank_card_add);
      sKeys.put("layout/activity_bill_detail_0", com.dralarix.sys.R.layout.activity_bill_detail);
      sKeys.put("layout/activity_bisiness_add_account_0", com.dralarix.sys.R.layout.activity_bisiness_add_account);
      sKeys.put("layout/activity_business_abnormal_order_audit_0", com.dralarix.sys.R.layout.activity_business_abnormal_order_audit);
      sKeys.put("layout/activity_business_auto_withdraw_0", com.dralarix.sys.R.layout.activity_business_auto_withdraw);
      sKeys.put("layout/activity_business_bind_wx_0", com.dralarix.sys.R.layout.activity_business_bind_wx);
      sKeys.put("layout/activity_business_bind_zfb_0", com.dralarix.sys.R.layout.activity_business_bind_zfb);
      sKeys.put("layout/activity_business_common_list_0", com.dralarix.sys.R.layout.activity_business_common_list);
      sKeys.put("layout/activity_business_coupon_add_0", com.dralarix.sys.R.layout.activity_business_coupon_add);
      sKeys.put("layout/activity_business_coupon_detail_0", com.dralarix.sys.R.layout.activity_business_coupon_detail);
      sKeys.put("layout/activity_business_create_0", com.dralarix.sys.R.layout.activity_business_create);
      sKeys.put("layout/activity_business_create_coupon_0", com.dralarix.sys.R.layout.activity_business_create_coupon);
      sKeys.put("layout/activity_business_create_store_0", com.dralarix.sys.R.layout.activity_business_create_store);
      sKeys.put("layout/activity_business_device_detail_0", com.dralarix.sys.R.layout.activity_business_device_detail);
      sKeys.put("layout/activity_business_device_detail_new_0", com.dralarix.sys.R.layout.activity_business_device_detail_new);
      sKeys.put("layout/activity_business_device_edit_0", com.dralarix.sys.R.layout.activity_business_device_edit);
      sKeys.put("layout/activity_business_device_list_0", com.dralarix.sys.R.layout.activity_business_device_list);
      sKeys.put("layout/activity_business_finance_0", com.dralarix.sys.R.layout.activity_business_finance);
      sKeys.put("layout/activity_business_finance_new_0", com.dralarix.sys.R.layout.activity_business_finance_new);
      sKeys.put("layout/activity_business_goods_detail_0", com.dralarix.sys.R.layout.activity_business_goods_detail);
      sKeys.put("layout/activity_business_goods_detail_edit_0", com.dralarix.sys.R.layout.activity_business_goods_detail_edit);
      sKeys.put("layout/activity_business_goods_list_0", com.dralarix.sys.R.layout.activity_business_goods_list);
      sKeys.put("layout/activity_business_goods_list_new_0", com.dralarix.sys.R.layout.activity_business_goods_list_new);
      sKeys.put("layout/activity_business_goods_template_0", com.dralarix.sys.R.layout.activity_business_goods_template);
      sKeys.put("layout/activity_business_home_0", com.dralarix.sys.R.layout.activity_business_home);
      sKeys.put("layout/activity_business_home_new_0", com.dralarix.sys.R.layout.activity_business_home_new);
      sKeys.put("layout/activity_business_order_detail_0", com.dralarix.sys.R.layout.activity_business_order_detail);
      sKeys.put("layout/activity_business_order_detail_abnormal_0", com.dralarix.sys.R.layout.activity_business_order_detail_abnormal);
      sKeys.put("layout/activity_business_order_detail_edit_0", com.dralarix.sys.R.layout.activity_business_order_detail_edit);
      sKeys.put("layout/activity_business_order_detail_new_0", com.dralarix.sys.R.layout.activity_business_order_detail_new);
      sKeys.put("layout/activity_business_order_detail_new_error_0", com.dralarix.sys.R.layout.activity_business_order_detail_new_error);
      sKeys.put("layout/activity_business_order_detail_refund_0", com.dralarix.sys.R.layout.activity_business_order_detail_refund);
      sKeys.put("layout/activity_business_order_list_0", com.dralarix.sys.R.layout.activity_business_order_list);
      sKeys.put("layout/activity_business_order_manage_0", com.dralarix.sys.R.layout.activity_business_order_manage);
      sKeys.put("layout/activity_business_pay_goods_0", com.dralarix.sys.R.layout.activity_business_pay_goods);
      sKeys.put("layout/activity_business_pay_success_0", com.dralarix.sys.R.layout.activity_business_pay_success);
      sKeys.put("layout/activity_business_person_add_0", com.dralarix.sys.R.layout.activity_business_person_add);
      sKeys.put("layout/activity_business_person_detail_0", com.dralarix.sys.R.layout.activity_business_person_detail);
      sKeys.put("layout/activity_business_query_log_0", com.dralarix.sys.R.layout.activity_business_query_log);
      sKeys.put("layout/activity_business_sale_order_0", com.dralarix.sys.R.layout.activity_business_sale_order);
      sKeys.put("layout/activity_business_sale_statistics_0", com.dralarix.sys.R.layout.activity_business_sale_statistics);
      sKeys.put("layout/activity_business_self_sh2_0", com.dralarix.sys.R.layout.activity_business_self_sh2);
      // The keys for the sh_detail and sh_list layouts sit next to each other here. Their internal
      // ids, 50 and 51, still fall in different helpers; this map does not use internal ids at
      // all.
      sKeys.put("layout/activity_business_sh_detail_0", com.dralarix.sys.R.layout.activity_business_sh_detail);
      sKeys.put("layout/activity_business_sh_list_0", com.dralarix.sys.R.layout.activity_business_sh_list);
      sKeys.put("layout/activity_business_share_device_0", com.dralarix.sys.R.layout.activity_business_share_device);
      sKeys.put("layout/activity_business_statistics_0", com.dralarix.sys.R.layout.activity_business_statistics);
      sKeys.put("layout/activity_business_statistics1_0", com.dralarix.sys.R.layout.activity_business_statistics1);
      sKeys.put("layout/activity_business_stock_0", com.dralarix.sys.R.layout.activity_business_stock);
      sKeys.put("layout/activity_business_stock_manage_0", com.dralarix.sys.R.layout.activity_business_stock_manage);
      sKeys.put("layout/activity_business_stock_order_detail_0", com.dralarix.sys.R.layout.activity_business_stock_order_detail);
      sKeys.put("layout/activity_business_store_device_manage_0", com.dralarix.sys.R.layout.activity_business_store_device_manage);
      sKeys.put("layout/activity_business_store_manage_0", com.dralarix.sys.R.layout.activity_business_store_manage);
      sKeys.put("layout/activity_business_template_edit_0", com.dralarix.sys.R.layout.activity_business_template_edit);
      sKeys.put("layout/activity_business_template_goods_0", com.dralarix.sys.R.layout.activity_business_template_goods);
      sKeys.put("layout/activity_business_user_list_0", com.dralarix.sys.R.layout.activity_business_user_list);
      sKeys.put("layout/activity_business_withdraw_0", com.dralarix.sys.R.layout.activity_business_withdraw);
      sKeys.put("layout/activity_business_withdraw_set_0", com.dralarix.sys.R.layout.activity_business_withdraw_set);
      sKeys.put("layout/activity_business_withdraw_wx_0", com.dralarix.sys.R.layout.activity_business_withdraw_wx);
      sKeys.put("layout/activity_business_withdraw_wx_zfb_0", com.dralarix.sys.R.layout.activity_business_withdraw_wx_zfb);
      // This key must be typed the same as the literal in case 67. A one-letter difference would
      // make getLayoutId return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_businesss_query_device_0", com.dralarix.sys.R.layout.activity_businesss_query_device);
      sKeys.put("layout/activity_charge_0", com.dralarix.sys.R.layout.activity_charge);
      sKeys.put("layout/activity_classify_goods_0", com.dralarix.sys.R.layout.activity_classify_goods);
      sKeys.put("layout/activity_comment_0", com.dralarix.sys.R.layout.activity_comment);
      sKeys.put("layout/activity_common_smartlist_0", com.dralarix.sys.R.layout.activity_common_smartlist);
      sKeys.put("layout/activity_common_smartlist_w_0", com.dralarix.sys.R.layout.activity_common_smartlist_w);
      sKeys.put("layout/activity_coupon_detail_list_0", com.dralarix.sys.R.layout.activity_coupon_detail_list);
      sKeys.put("layout/activity_coupon_detail_list_detail_0", com.dralarix.sys.R.layout.activity_coupon_detail_list_detail);
      sKeys.put("layout/activity_cw_status_0", com.dralarix.sys.R.layout.activity_cw_status);
      sKeys.put("layout/activity_dealer_cart_0", com.dralarix.sys.R.layout.activity_dealer_cart);
      sKeys.put("layout/activity_dealer_rank_0", com.dralarix.sys.R.layout.activity_dealer_rank);
      sKeys.put("layout/activity_edit_user_info_0", com.dralarix.sys.R.layout.activity_edit_user_info);
      sKeys.put("layout/activity_finance_detail_0", com.dralarix.sys.R.layout.activity_finance_detail);
      sKeys.put("layout/activity_goods_detail_0", com.dralarix.sys.R.layout.activity_goods_detail);
      sKeys.put("layout/activity_home_food_0", com.dralarix.sys.R.layout.activity_home_food);
      sKeys.put("layout/activity_home_general_0", com.dralarix.sys.R.layout.activity_home_general);
      sKeys.put("layout/activity_home_qr_0", com.dralarix.sys.R.layout.activity_home_qr);
      sKeys.put("layout/activity_login_method_0", com.dralarix.sys.R.layout.activity_login_method);
      sKeys.put("layout/activity_login_phone_0", com.dralarix.sys.R.layout.activity_login_phone);
      sKeys.put("layout/activity_logistics_0", com.dralarix.sys.R.layout.activity_logistics);
      sKeys.put("layout/activity_main_0", com.dralarix.sys.R.layout.activity_main);
      sKeys.put("layout/activity_me_order_0", com.dralarix.sys.R.layout.activity_me_order);
      sKeys.put("layout/activity_my_bill_0", com.dralarix.sys.R.layout.activity_my_bill);
      sKeys.put("layout/activity_my_machine_info_0", com.dralarix.sys.R.layout.activity_my_machine_info);
      sKeys.put("layout/activity_my_stock_0", com.dralarix.sys.R.layout.activity_my_stock);
      sKeys.put("layout/activity_my_wallet_0", com.dralarix.sys.R.layout.activity_my_wallet);
      sKeys.put("layout/activity_order_info_0", com.dralarix.sys.R.layout.activity_order_info);
      sKeys.put("layout/activity_order_pay_0", com.dralarix.sys.R.layout.activity_order_pay);
      sKeys.put("layout/activity_pay_order_success_0", com.dralarix.sys.R.layout.activity_pay_order_success);
      sKeys.put("layout/activity_personal_info_0", com.dralarix.sys.R.layout.activity_personal_info);
      sKeys.put("layout/activity_repair_record_0", com.dralarix.sys.R.layout.activity_repair_record);
      sKeys.put("layout/activity_sale_rank_0", com.dralarix.sys.R.layout.activity_sale_rank);
      sKeys.put("layout/activity_search_0", com.dralarix.sys.R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", com.dralarix.sys.R.layout.activity_search_result);
      sKeys.put("layout/activity_set_mobile_0", com.dralarix.sys.R.layout.activity_set_mobile);
      sKeys.put("layout/activity_setting_0", com.dralarix.sys.R.layout.activity_setting);
      sKeys.put("layout/activity_sh_0", com.dralarix.sys.R.layout.activity_sh);
      sKeys.put("layout/activity_splash_0", com.dralarix.sys.R.layout.activity_splash);
      sKeys.put("layout/activity_store_goods_price_0", com.dralarix.sys.R.layout.activity_store_goods_price);
      sKeys.put("layout/activity_switch_level_0", com.dralarix.sys.R.layout.activity_switch_level);
      sKeys.put("layout/edit_password3_0", com.dralarix.sys.R.layout.edit_password3);
      sKeys.put("layout/edit_paypwd1_0", com.dralarix.sys.R.layout.edit_paypwd1);
      sKeys.put("layout/edit_paypwd2_0", com.dralarix.sys.R.layout.edit_paypwd2);
      sKeys.put("layout/edit_paypwd_way_0", com.dralarix.sys.R.layout.edit_paypwd_way);
      sKeys.put("layout/fra_classify_0", com.dralarix.sys.R.layout.fra_classify);
      sKeys.put("layout/fra_common_smartlist_0", com.dralarix.sys.R.layout.fra_common_smartlist);
      sKeys.put("layout/fra_common_smartlist_put_0", com.dralarix.sys.R.layout.fra_common_smartlist_put);
      sKeys.put("layout/fra_home_0", com.dralarix.sys.R.layout.fra_home);
      // The key for fra_me maps to R.layout.fra_me, the same resource that the LAYOUT_FRAME
      // constant is registered under.
      sKeys.put("layout/fra_me_0", com.dralarix.sys.R.layout.fra_me);
      sKeys.put("layout/fra_shoppinglist_0", com.dralarix.sys.R.layout.fra_shoppinglist);
      sKeys.put("layout/fragment_business_goods_list_0", com.dralarix.sys.R.layout.fragment_business_goods_list);
      sKeys.put("layout/fragment_business_manage_0", com.dralarix.sys.R.layout.fragment_business_manage);
      sKeys.put("layout/fragment_business_sale_statistics_machine_0", com.dralarix.sys.R.layout.fragment_business_sale_statistics_machine);
      sKeys.put("layout/fragment_classify_goods_one_0", com.dralarix.sys.R.layout.fragment_classify_goods_one);
      sKeys.put("layout/fragment_finance_0", com.dralarix.sys.R.layout.fragment_finance);
      sKeys.put("layout/fragment_store_device_bind_0", com.dralarix.sys.R.layout.fragment_store_device_bind);
      sKeys.put("layout/fragment_store_device_unbind_0", com.dralarix.sys.R.layout.fragment_store_device_unbind);
      sKeys.put("layout/home_bot_nav_item_0", com.dralarix.sys.R.layout.home_bot_nav_item);
      sKeys.put("layout/ppa_layout_0", com.dralarix.sys.R.layout.ppa_layout);
      sKeys.put("layout/recycleview_empty_layout_0", com.dralarix.sys.R.layout.recycleview_empty_layout);
      sKeys.put("layout/webviewpay_activity_0", com.dralarix.sys.R.layout.webviewpay_activity);
      sKeys.put("layout/wx_layout_0", com.dralarix.sys.R.layout.wx_layout);
      // The last two keys map to the layouts with internal ids 129 and 130. Adding a layout means
      // adding its key here as well, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/activity_register_0", com.dralarix.sys.R.layout.activity_register);
      sKeys.put("layout/activity_withdraw_0", com.dralarix.sys.R.layout.activity_withdraw);
    }
  }
}
