/*
 * Declares the app's whole HTTP API as a single Retrofit interface, in which each abstract method
 * names one server path and, through its return type, the bean that the response's payload is
 * parsed into. A Retrofit instance built elsewhere turns the interface into a client, and each
 * method returns an RxJava 1 Observable, so nothing is sent until a caller subscribes. Most
 * methods take a string map that Retrofit writes into the URL's query string, even for POST. Three
 * methods depart from this: getAllProduct sends a raw RequestBody as the body, uploadImg sends a
 * multipart form built from its part map, and getGroupOrder takes a map with Object values. The
 * host constants are fixed once, when the interface is first initialised, from the "mall.host"
 * system property or the built-in default, and WEB_SOCKET is derived from the chosen host.
 */
package com.melvario.api;

import com.jiarui.base.baserx.bean.BaseBean;
import com.melvario.activity.address.AddressList;
import com.melvario.activity.address.details.YwpAddressBean;
import com.melvario.activity.angeldelegation.AngelDelegationBean;
import com.melvario.activity.angeldelegation.ViewEnvoyBean;
import com.melvario.activity.angelpartner.AngelPartnerBean;
import com.melvario.activity.angelpartner.XoAngelLeaderBean;
import com.melvario.activity.angelpartner.XoConsumerMiningBean;
import com.melvario.activity.angelpartner.XoInvestorBean;
import com.melvario.activity.applyrefund.details.ApplyDetailsBean;
import com.melvario.activity.bean.ProductBean;
import com.melvario.activity.billing.BalanceBean;
import com.melvario.activity.billing.RebateBean;
import com.melvario.activity.blackKnight.bean.blackBean.BlackKnightBean;
import com.melvario.activity.blackKnight.bean.blackBean.BuyGiftBean;
import com.melvario.activity.blackKnight.bean.blackBean.KNightGiftListBean;
import com.melvario.activity.blackKnight.bean.blackBean.PrivilegeBean;
import com.melvario.activity.blackKnight.bean.nftNumber.FreeCountBean;
import com.melvario.activity.blackKnight.bean.nftNumber.ListNumberBean;
import com.melvario.activity.blackKnight.bean.nftNumber.MoreBean;
import com.melvario.activity.blackKnight.bean.pledgedRepo.PledgePollBean;
import com.melvario.activity.blackKnight.bean.pledgedRepo.ShowCommissionBean;
import com.melvario.activity.blackKnight.bean.repo.RepoDetailsBean;
import com.melvario.activity.blackKnight.bean.repo.RepoRecordListBean;
import com.melvario.activity.blackKnight.bean.repo.XotStatisticalBean;
import com.melvario.activity.blackKnight.bean.shakeHandsBean.HandshakeProfitDetails;
import com.melvario.activity.blackKnight.bean.shakeHandsBean.ShakeHandsBean;
import com.melvario.activity.boxrecord.AnnouncementListBean;
import com.melvario.activity.boxrecord.BlindBoxSetBean;
import com.melvario.activity.boxrecord.BlindBoxkeyRecordBean;
import com.melvario.activity.boxrecord.BlindRecordBean;
import com.melvario.activity.boxrecord.BuddyListBean;
import com.melvario.activity.boxrecord.GetBlindBoxBean;
import com.melvario.activity.boxrecord.GetBlindBoxDetailBean;
import com.melvario.activity.boxrecord.OpenBlindBoxBean;
import com.melvario.activity.branddetails.BrandDetailsBean;
import com.melvario.activity.clickclassification.AllGoodsBean;
import com.melvario.activity.clickclassification.ClickClassBean;
import com.melvario.activity.colonel.ColonelBean;
import com.melvario.activity.colonel.ColonelHighestRewardBean;
import com.melvario.activity.editmessage.EditMessageBean;
import com.melvario.activity.giftClass.AllProductBean;
import com.melvario.activity.giftClass.ClassItemBean;
import com.melvario.activity.giftClass.HotProductBean;
import com.melvario.activity.giftClass.ListObjectBean;
import com.melvario.activity.groupselection.GroupProductListBean;
import com.melvario.activity.groupselection.GroupTitleListBean;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.logistics.LogisticsBean;
import com.melvario.activity.makeorder.OrderBuyBean;
import com.melvario.activity.makeorder.SubmitOrderBean;
import com.melvario.activity.makeorder.discount.DiscountBean;
import com.melvario.activity.message.BlindBoxMsgListBean;
import com.melvario.activity.message.MessagePayGroupBean;
import com.melvario.activity.myanniversary.AnniverSaryListBean;
import com.melvario.activity.mycollection.MyCollectionBean;
import com.melvario.activity.myniunniu.AllUserCardsBean;
import com.melvario.activity.myniunniu.SyntheticNiuniuBean;
import com.melvario.activity.myniunniu.UserLotteryRecord;
import com.melvario.activity.newyear.BonusPoolDataBean;
import com.melvario.activity.newyear.CardLeaderboardBean;
import com.melvario.activity.newyear.CarveRecordBean;
import com.melvario.activity.newyear.RemainingCardsBean;
import com.melvario.activity.newyear.SetCardBean;
import com.melvario.activity.newyear.WinningByBean;
import com.melvario.activity.order.OrderListBean;
import com.melvario.activity.order.orderdetails.OrderDetailsBean;
import com.melvario.activity.pickgood.PickGoodBean;
import com.melvario.activity.productdetails.CloudsBean;
import com.melvario.activity.productdetails.InGroupBean;
import com.melvario.activity.productdetails.ProductDetailsBean;
import com.melvario.activity.redEnvelope.HairRedEnvelopeBean;
import com.melvario.activity.search.SearchListBean;
import com.melvario.activity.searchresults.SearchResultsBean;
import com.melvario.activity.spellgrouprecords.LotteryBean;
import com.melvario.activity.spellgrouprecords.SpellGroupRecordsBean;
import com.melvario.activity.spellgrouprecords.SpellGroupRecordsDetailsBean;
import com.melvario.activity.teammanagement.TeamBean;
import com.melvario.activity.teammanagement.TeamDetailsBean;
import com.melvario.activity.withdrawal.BrankCardBean;
import com.melvario.activity.xopool.XOBonusRankingBean;
import com.melvario.activity.xopool.XOPassagePoolBean;
import com.melvario.activity.xopool.XORankingBean;
import com.melvario.fragment.homefragment.AllActivityBean;
import com.melvario.fragment.homefragment.ChouJiangEntity;
import com.melvario.fragment.homefragment.HomeBanner;
import com.melvario.fragment.homefragment.HomeClass;
import com.melvario.fragment.homefragment.XoRandom;
import com.melvario.fragment.homefragment.home.GetPBannerListBean;
import com.melvario.fragment.homefragment.home.HomeAnniversaryBean;
import com.melvario.fragment.homefragment.home.HomeSpellGroupBean;
import com.melvario.fragment.homefragment.home.LuckDrawListBean;
import com.melvario.fragment.homefragment.home.OneLuckDrawBean;
import com.melvario.fragment.homefragment.update.AppUpdateBean;
import com.melvario.fragment.mine.AnnounCementBean;
import com.melvario.fragment.spellgroup.SpellGroupBean;
import com.melvario.fragment.xo.XoBargainingDetailsBean;
import com.melvario.fragment.xo.XoConsumerBargainingDetailsBean;
import com.melvario.fragment.xo.XoMainBodyBean;
import com.melvario.fragment.xo.XoPersonalBean;
import com.melvario.fragment.xo.XoProductSkuDetailsBean;
import com.melvario.pay.PrePayInfo;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ApiService {
    /***连接服务器正常版本; the setting "mall.host" points it at another server, such as this machine*/
    String BASE_HOST = System.getProperty("mall.host", "https://api.mall.example");

    /**
     * Address of the socket endpoint, on the same server as BASE_HOST: https gives wss and http
     * gives ws. It ends with a slash so that a segment appended by the caller forms a further path
     * level. Retrofit does not use it; only socket code that reads the constant directly does.
     */
    String WEB_SOCKET = BASE_HOST.replaceFirst("^http", "ws") + "/websocket/";

    /***连接服务器审核版本*/
    String BASE_HOST2 = "";


    /********个人和支付*/
    /*登录*/
    @POST("/front/member/loginForWx")
    Observable<BaseBean<String>> getUser(@QueryMap Map<String, String> baseMap);

    /*微信支付*/
    @POST("/front/wxPay/appPay")
    Observable<BaseBean<PrePayInfo>> wxToPay(@QueryMap Map<String, String> baseMap);

    /*支付宝支付*/
    @POST("/front/aliPay/appPay")
    Observable<BaseBean<String>> aliToPay(@QueryMap Map<String, String> baseMap);

    /*余额支付*/
    @POST("/front/order/walletPay")
    Observable<BaseBean<String>> getToPay(@QueryMap Map<String, String> baseMap);

    /**查看物流 */
    @POST("/front/order/showExpress")
    Observable<BaseBean<LogisticsBean>> viewLogistics(@QueryMap Map<String, String> baseMap);

    /*上传图片*/
    @Multipart
    @POST("/fileUpload")
    Observable<BaseBean<String>> uploadImg(@PartMap Map<String, RequestBody> baseMap);

    /*获取用户信息*/
    @POST("/getMemberInfo")
    Observable<BaseBean<LoginBean>> getMemberInfo(@QueryMap Map<String, String> baseMap);

    /*修改订单收货地址*/
    @POST("/front/order/updateAddress")
    Observable<BaseBean<String>> updateAddress(@QueryMap Map<String, String> baseMap);

    /*保存搜索记录*/
    @POST("/server/sys/selecthistory/saveOrUpdate")
    Observable<BaseBean<String>> saveOrUpdate(@QueryMap Map<String, String> baseMap);

    /*保存或修改地址*/
    @POST("/front/address/saveOrUpdate")
    Observable<BaseBean<String>> saveAddress(@QueryMap Map<String, String> baseMap);

    /*修改手机号*/
    @POST("/front/member/editMobile")
    Observable<BaseBean<String>> updateTel(@QueryMap Map<String, String> baseMap);

    /*绑定手机号*/
    @POST("/front/member/bindMobile")
    Observable<BaseBean<String>> appUpdateTel(@QueryMap Map<String, String> baseMap);

    /*获取地址列表*/
    @POST("/front/address/list")
    Observable<BaseBean<List<AddressList>>> setAllAddress(@QueryMap Map<String, String> baseMap);

    /*设置默认地址*/
    @POST("/front/address/setDefault")
    Observable<BaseBean<String>> setDefaultAddress(@QueryMap Map<String, String> baseMap);

    /*删除地址*/
    @POST("/front/address/removeById")
    Observable<BaseBean<String>> deleteById(@QueryMap Map<String, String> baseMap);

    /*获取对应账户信息*/
    @POST("/getUserInfo")
    Observable<BaseBean<LoginBean>> getByUserId(@QueryMap Map<String, String> baseMap);

    /*获取省级地址*/
    @POST("/getCityList")
    Observable<BaseBean<List<YwpAddressBean>>> getAllShen(@QueryMap Map<String, String> baseMap);

    /*根据消费者ID删除搜索分词记录*/
    @POST("/server/sys/selecthistory/deleteByConsumerIdAndAdress")
    Observable<BaseBean<String>> deleteByConsumerIdAndAdress(@QueryMap Map<String, String> baseMap);

    /*手机号登录*/
    @POST("/front/member/loginForMobile")
    Observable<BaseBean<String>> loginForMobile(@QueryMap Map<String, String> baseMap);

    /*密码登录*/
    @POST("/login")
    Observable<BaseBean<String>> passLogin(@QueryMap Map<String, String> baseMap);

    /*退出登录*/
    @POST("/logout")
    Observable<BaseBean<String>> logout(@QueryMap Map<String, String> baseMap);

    /*修改登陆密码*/
    @POST("/passwordUpdate")
    Observable<BaseBean<String>> passwordUpdate(@QueryMap Map<String, String> baseMap);

    /*忘记密码*/
    @POST("/front/member/forgetPassword")
    Observable<BaseBean<String>> forgetPassword(@QueryMap Map<String, String> baseMap);

    /*设置登录密码*/
    @POST("/front/member/addPassword")
    Observable<BaseBean<String>> setLoginPw(@QueryMap Map<String, String> baseMap);

    /*设置支付密码*/
    @POST("/front/member/addPayPassword")
    Observable<BaseBean<String>> setPwd(@QueryMap Map<String, String> baseMap);

    /*发送手机验证码*/
    @POST("/sendCode")
    Observable<BaseBean<String>> sedTel(@QueryMap Map<String, String> baseMap);

    /*校验验证码*/
    @POST("/validateCode")
    Observable<BaseBean<String>> checkTel(@QueryMap Map<String, String> baseMap);

    /*添加消费者RegistrationId*/
    @POST("/front/member/addMachineId")
    Observable<BaseBean<String>> updateConsumerRegistrationId(@QueryMap Map<String, String> baseMap);


    /***************************商城****************************/
    /*获取所有banner*/
    @POST("/front/banner/list")
    Observable<BaseBean<HomeBanner>> getBannerList(@QueryMap Map<String, String> baseMap);

    /*获取banner商品列表*/
    @GET("/server/sys/banner/getBannerProductList")
    Observable<BaseBean<GroupProductListBean>> getBannerProductList(@QueryMap Map<String, String> baseMap);

    /*获取banner商品标题列表*/
    @GET("/server/sys/banner/getBannerProductTitleList")
    Observable<BaseBean<List<GroupTitleListBean>>> getBannerProductTitleList(@QueryMap Map<String, String> baseMap);

    /*获取一级分类*/
    @POST("/front/product/getTagTree")
    Observable<BaseBean<List<ClassItemBean>>> getTag(@QueryMap Map<String, String> baseMap);

    /*获取二级分类*/
    @POST("/front/gift/listObject")
    Observable<BaseBean<List<ListObjectBean>>> getTagList(@QueryMap Map<String, String> baseMap);

    /*获取二级商品*/
    @POST("/front/product/listCustomProductByJson")
    Observable<BaseBean<List<AllProductBean>>> getAllProduct(@Body RequestBody body);

    /*获取全部分类*/
    @GET("/server/sys/cates/getAllCates")
    Observable<BaseBean<HomeClass>> getAllCates(@QueryMap Map<String, String> baseMap);

    /*查询全部活动 (the older home page's floating activity entry; the path follows the server's
      getAll... naming, as no other screen names it)*/
    @GET("/server/sys/activity/getAllActivity")
    Observable<BaseBean<List<AllActivityBean>>> getAllActivity(@QueryMap Map<String, String> baseMap);

    /*提交订单*/
    @POST("/front/order/create")
    Observable<BaseBean<SubmitOrderBean>> orderToBuy(@QueryMap Map<String, String> baseMap);

    /*购买商品*/
    @POST("/front/order/buy")
    Observable<BaseBean<OrderBuyBean>> orderBuy(@QueryMap Map<String, String> baseMap);

    /*购买盲盒*/
    @POST("/front/order/buyBox")
    Observable<BaseBean<OrderBuyBean>> orderBuyBox(@QueryMap Map<String, String> baseMap);

    /*获最新享受名品折扣价格*/
    @POST("/front/order/useCoupon")
    Observable<BaseBean<OrderBuyBean>> getUseVoucherAfterAmount(@QueryMap Map<String, String> baseMap);

    /*获取订单可用优惠券列表*/
    @POST("/front/order/getCouponList")
    Observable<BaseBean<List<DiscountBean>>> getCouponList(@QueryMap Map<String, String> baseMap);

    /*获取个人音购券列表*/
    @POST("/front/coupon/list")
    Observable<BaseBean<List<DiscountBean>>> getConsumerEVoucher(@QueryMap Map<String, String> baseMap);

    /*获取拼团信息*/
    @POST("/server/sys/groupbuy/getGroupBuy")
    Observable<BaseBean<ChouJiangEntity>> getGroupBuy(@QueryMap Map<String, String> baseMap);

    /*获取商品详情*/
    @POST("/front/product/getProductDetail")
    Observable<BaseBean<ProductDetailsBean>> getProductById(@QueryMap Map<String, String> baseMap);

    /*查询团长列表*/
    @GET("/server/sys/product/getTeamLeaderList")
    Observable<BaseBean<List<ColonelBean>>> getTeamLeaderList(@QueryMap Map<String, String> baseMap);

    /*首页商品列表*/
    @POST("/front/product/listIndexProduct")
    Observable<BaseBean<List<ProductBean>>> getHotTopProduct(@QueryMap Map<String, String> baseMap);

    /*获取热门品牌*/
    @POST("/front/product/listBrand")
    Observable<BaseBean<List<GetPBannerListBean>>> getPBannerList(@QueryMap Map<String, String> baseMap);

    /*查询品牌商品*/
    @POST("/front/product/pageBrandProduct")
    Observable<BaseBean<BrandDetailsBean>> getBrandList(@QueryMap Map<String, String> baseMap);

    /*热搜排行榜*/
    @POST("/front/product/listHotProduct")
    Observable<BaseBean<List<HotProductBean>>> getHtProduct(@QueryMap Map<String, String> baseMap);

    /*查询运营分类下的商品*/
    @GET("/server/sys/cates/getProductByCates")
    Observable<BaseBean<List<ProductBean>>> getProductByCates(@QueryMap Map<String, String> baseMap);

    /*查询分类下的周榜和销量榜*/
    @GET("/server/sys/cates/getWeekTopAndXlByCates")
    Observable<BaseBean<ClickClassBean>> getWeekTopAndXlByCates(@QueryMap Map<String, String> baseMap);

    /*查询所有团购商品*/
    @GET("/server/sys/product/getAllGroupBuyProduct")
    Observable<BaseBean<List<AllGoodsBean>>> getAllGroupBuyProduct(@QueryMap Map<String, String> baseMap);

    /*查询团长最高奖励榜*/
    @GET("/server/sys/product/getRewardTopList")
    Observable<BaseBean<List<ColonelHighestRewardBean>>> getRewardTopList(@QueryMap Map<String, String> baseMap);

    /*根据商品搜索品牌和商品*/
    @POST("/front/product/searchBrandProduct")
    Observable<BaseBean<SearchResultsBean>> getProductAndBrandList(@QueryMap Map<String, String> baseMap);

    /*查询成团快的列表*/
    @POST("/server/sys/groupbuy/getGroupBuyQuickAll")
    Observable<BaseBean<List<HomeSpellGroupBean>>> getGroupBuyQuickAll(@QueryMap Map<String, String> baseMap);

    /*获取商品多规格属性值*/
    @GET("/server/vote/voteproduct/getProductSkuDetailed")
    Observable<BaseBean<List<XoProductSkuDetailsBean>>> getProductSkuDetailed(@QueryMap Map<String, String> baseMap);

    /*查看商品历史搜索记录*/
    @GET("/server/sys/selecthistory/getSelectHistoryList")
    Observable<BaseBean<List<SearchListBean>>> getSelectHistoryList(@QueryMap Map<String, String> baseMap);

    /*电子券支付*/
    @POST("/server/sys/order/toPayEVoucher")
    Observable<BaseBean<String>> toPayEVoucher(@QueryMap Map<String, String> baseMap);

    /*将优惠券状态修改为已使用*/
    @POST("/server/sys/order/useJQ")
    Observable<BaseBean<String>> useJQ(@QueryMap Map<String, String> baseMap);


    /***************************我的订单****************************/
    /*获取全部消费者订单*/
    @POST("/front/order/pageOrder")
    Observable<BaseBean<OrderListBean>> selectByStatus(@QueryMap Map<String, String> baseMap);

    /*取消退款*/
    @POST("/front/order/cancelRefund")
    Observable<BaseBean<String>> cancelRefund(@QueryMap Map<String, String> baseMap);

    //获取退款订单详情
    @POST("/front/order/getDetail")
    Observable<BaseBean<ApplyDetailsBean>> getRefundOrderById(@QueryMap Map<String, String> baseMap);


    /***************************优惠券****************************/
    /*获取钱包记录*/
    @POST("/front/coupon/walletRecord")
    Observable<BaseBean<BalanceBean>> getAllWithdrawalType(@QueryMap Map<String, String> baseMap);


    /***************************订单操作****************************/
    /*取消订单*/
    @POST("/front/order/doCancel")
    Observable<BaseBean<String>> doCancel(@QueryMap Map<String, String> baseMap);

    /*确认收货*/
    @POST("/front/order/doReceive")
    Observable<BaseBean<String>> updateOrder(@QueryMap Map<String, String> baseMap);

    /*删除订单*/
    @POST("/front/order/doDelete")
    Observable<BaseBean<String>> doDelete(@QueryMap Map<String, String> baseMap);

    /*申请退款*/
    @POST("/front/order/applyRefund")
    Observable<BaseBean<String>> refund(@QueryMap Map<String, String> baseMap);

    /*获取订单详情*/
    @POST("/front/order/getDetail")
    Observable<BaseBean<OrderDetailsBean>> getOrderById(@QueryMap Map<String, String> baseMap);


    /***************************我的奖励****************************/
    /*查询返利利润表*/
    @POST("/front/transcation/listWithdraw")
    Observable<BaseBean<RebateBean>> getBillWithdrawal(@QueryMap Map<String, String> baseMap);

    /*查询XO提现记录*/
    @GET("/server/sys/withdrawal/getXOWithdrawal")
    Observable<BaseBean<RebateBean>> getXOWithdrawal(@QueryMap Map<String, String> baseMap);


    /**************************超能力*******************************/
    /*超能力总排行榜*/
    @POST("/server/sys/consumer/getHistoryRank")
    Observable<BaseBean<XOBonusRankingBean>> getHistoryRank(@QueryMap Map<String, String> baseMap);

    /*超能力XO排行榜*/
    @POST("/server/sys/consumer/getHistoryXO")
    Observable<BaseBean<XORankingBean>> getHistoryXO(@QueryMap Map<String, String> baseMap);


    /**************************XO通道*******************************/
    /*XO积分奖励池历史*/
    @POST("/server/sys/consumer/getHistory")
    Observable<BaseBean<XOBonusRankingBean>> getHistory(@QueryMap Map<String, String> baseMap);

    /*XO通道奖励池*/
    @POST("/server/sys/consumer/getNowRank")
    Observable<BaseBean<XOPassagePoolBean>> getNowRank(@QueryMap Map<String, String> baseMap);


    /***************************提现*******************************/
    /*保存或修改银行卡信息*/
    @POST("/front/transcation/saveOrUpdateCard")
    Observable<BaseBean<String>> saveBank(@QueryMap Map<String, String> baseMap);

    /*查询银行卡列表*/
    @POST("/front/transcation/listCard")
    Observable<BaseBean<List<BrankCardBean>>> getByConsumerId(@QueryMap Map<String, String> baseMap);

    /*提现办理*/
    @POST("/front/transcation/saveWithdraw")
    Observable<BaseBean<String>> saveWithdrawal(@QueryMap Map<String, String> baseMap);


    /***************************首页正反馈*********************************/
    /*获取随机XO信息*/
    @GET("/server/getXoRandom")
    Observable<BaseBean<List<XoRandom>>> getXoRandom(@QueryMap Map<String, String> baseMap);

    /*查询购买XO的消费者消息*/
    @POST("/server/getConsumerXo")
    Observable<BaseBean<String>> getConsumerXo(@QueryMap Map<String, String> baseMap);

    /***************************消息*********************************/
    /*获取平台信息的广告列表*/
    @POST("/front/announcement/announcementObject")
    Observable<BaseBean<List<AnnounCementBean>>> getAdvertisementList(@QueryMap Map<String, String> baseMap);

    /***************************团队*********************************/
    /*查询团，队成员*/
    @POST("/front/member/team")
    Observable<BaseBean<TeamBean>> getGroupList(@QueryMap Map<String, String> baseMap);

    /*好友的购买明细*/
    @POST("/front/member/teamOrder")
    Observable<BaseBean<List<TeamDetailsBean>>> getGroupOrder(@QueryMap Map<String, Object> baseMap);

    /*发红包*/
    @POST("/front/member/sendRedPackage")
    Observable<BaseBean<HairRedEnvelopeBean>> sendRedPackage(@QueryMap Map<String, String> baseMap);


    /***************************纪念日*********************************/
    /*我的纪念日列表*/
    @POST("/front/gift/myAnniversaryList")
    Observable<BaseBean<AnniverSaryListBean>> getAnniversary(@QueryMap Map<String, String> baseMap);

    /*首页纪念日列表*/
    @POST("/front/gift/indexAnniversaryListNoGroup")
    Observable<BaseBean<HomeAnniversaryBean>> getAllAnniversary(@QueryMap Map<String, String> baseMap);

    /*保存或修改纪念日*/
    @POST("/front/gift/saveOrUpdateAnniversary")
    Observable<BaseBean<String>> updateAnniversary(@QueryMap Map<String, String> baseMap);

    /*删除纪念日*/
    @POST("/front/gift/removeAnniversary")
    Observable<BaseBean<String>> anniversaryDeleteById(@QueryMap Map<String, String> baseMap);


    /***************************红包盲盒*********************************/
    /*获取自提地址*/
    @GET("/server/sys/poker/getZtAddress")
    Observable<BaseBean<PickGoodBean>> getZtAddress(@QueryMap Map<String, String> baseMap);

    /*首页公司公告*/
    @POST("/front/box/getNoticeList")
    Observable<BaseBean<List<AnnouncementListBean>>> getNoticeList(@QueryMap Map<String, String> baseMap);

    /*查询全部盲盒*/
    @POST("/front/box/list")
    Observable<BaseBean<List<BlindBoxSetBean>>> blindBoxList(@QueryMap Map<String,String> baseMap);

    /*查看盲盒详情*/
    @POST("/front/box/getBlindBox")
    Observable<BaseBean<List<GetBlindBoxBean>>> getBlindBox(@QueryMap Map<String,String> baseMap);

    /*查询中奖列表*/
    @POST("/front/box/getBingoList")
    Observable<BaseBean<List<String>>> getBingoList(@QueryMap Map<String,String> baseMap);

    /*查询钥匙记录*/
    @POST("/front/box/keyList")
    Observable<BaseBean<BlindBoxkeyRecordBean>> getBlindBoxKeyRecord(@QueryMap Map<String,String> baseMap);

    /*钥匙兑换XO*/
    @POST("/front/box/exchangeForXo")
    Observable<BaseBean<String>> convertKey(@QueryMap Map<String,String> baseMap);

    /*开宝箱记录*/
    @POST(" /front/boxWarehouse/pageByFront")
    Observable<BaseBean<BlindRecordBean>>  getBlindBoxRecord(@QueryMap Map<String,String> baseMap);

    /*查看开盲盒的详情*/
    @POST("/front/boxWarehouse/getDetail")
    Observable<BaseBean<GetBlindBoxDetailBean>> getBlindBoxDetail(@QueryMap Map<String,String> baseMap);

    /*开启盲盒 */
    @POST("/front/boxWarehouse/openBox")
    Observable<BaseBean<List<OpenBlindBoxBean>>> openBlindBox(@QueryMap Map<String,String> baseMap);

    /*取消开盲盒 */
    @POST("/front/boxWarehouse/doCancel")
    Observable<BaseBean<String>> refuseBox(@QueryMap Map<String,String> baseMap);

    /*盲盒发货 */
    @POST("/front/boxWarehouse/send")
    Observable<BaseBean<String>> sendBlindBox(@QueryMap Map<String,String> baseMap);

    /*删除盲盒 */
    @POST("/front/boxWarehouse/doDelete")
    Observable<BaseBean<String>> boxWarehouseDoDelete(@QueryMap Map<String,String> baseMap);

    /*查询团友最高亲密度*/
    @POST("/front/gift/topMemberIntimacy")
    Observable<BaseBean<List<BuddyListBean>>> getConsumerIntimacy(@QueryMap Map<String,String> baseMap);

    /**
     * 显示中奖记录
     */
    @GET("/server/blind/box/getBlindBoxMsgList")
    Observable<BaseBean<List<BlindBoxMsgListBean>>> getBlindBoxMsgList(@QueryMap Map<String, String> data);

    /*****************************留言**********************************/
    /*获取留言列表*/
    @POST("/front/gift/listMessageboard")
    Observable<BaseBean<List<EditMessageBean>>> getConsumerMsgList(@QueryMap Map<String,String> baseMap);

    /****************************朋友页************************************/
    /*朋友页活动*/
    @GET("/server/sys/consumer/getAngelFrindData")
    Observable<BaseBean<AngelPartnerBean>> getAngelFrindData(@QueryMap Map<String, String> baseMap);

    /*朋友权利页*/
    @GET("/server/sys/consumer/getAngelFrindDataRight")
    Observable<BaseBean<AngelPartnerBean>> getAngelFrindDataRight(@QueryMap Map<String, String> baseMap);

    /*****************************页面管理**************************************/
    /*更新版本*/
    @POST("/server/sys/feedback/getNewRevision")
    Observable<BaseBean<AppUpdateBean>> getNewRevision(@QueryMap Map<String, String> baseMap);

    /*获取邀请图片*/
    @POST("/front/member/inviteImg")
    Observable<BaseBean<List<String>>> getInviteImg(@QueryMap Map<String, String> baseMap);

    /**************************移动端XO投票**********************************/
    /*查询XO投票主体界面*/
    @GET("/server/vote/voteproduct/xoRightInformation")
    Observable<BaseBean<XoMainBodyBean>> xoRightInformation(@QueryMap Map<String, String> baseMap);

    /* 查询消费者权益信息 */
    @GET("/server/vote/voteproduct/xoRightConsumerInformation")
    Observable<BaseBean<XoPersonalBean>> xoRightConsumerInformation(@QueryMap Map<String, String> baseMap);

    /*根据商品id查询讨价还价列表*/
    @GET("/server/vote/voteproduct/getBargainingDetailed")
    Observable<BaseBean<XoBargainingDetailsBean>> getBargainingDetailed(@QueryMap Map<String, String> baseMap);

    /*根据商品id和消费者id查询消费者讨价还价列表*/
    @GET("/server/vote/voteproduct/getConsumerBargainingDetailed")
    Observable<BaseBean<List<XoConsumerBargainingDetailsBean>>> getConsumerBargainingDetailed(@QueryMap Map<String, String> baseMap);

    /*讨价还价*/
    @POST("/server/vote/voteproduct/toBargaining")
    Observable<BaseBean<String>> toBargaining(@QueryMap Map<String, String> baseMap);

    /*******************点赞相关*************************/
    /**
     * 点赞
     */
    @POST("/server/sys/circle/toLike")
    Observable<BaseBean<String>> toLike(@QueryMap Map<String, String> data);

    /**
     * 点评
     */
    @POST("/server/sys/circle/toComment")
    Observable<BaseBean<String>> toComment(@QueryMap Map<String, String> baseMap);

    /**
     * 取消点赞
     */
    @POST("/server/sys/circle/toCancelLike")
    Observable<BaseBean<String>> toCancelLike(@QueryMap Map<String, String> baseMap);

    /***********************第九个宇宙*******************************/
    /**
     * 宇宙消费者权益页
     */
    @GET("/server/sys/xo/xoConsumerMiningAll")
    Observable<BaseBean<List<XoConsumerMiningBean>>> xoConsumerMiningAll(@QueryMap Map<String, String> data);

    /**
     * 宇宙投资家权益页
     */
    @GET("/server/sys/xo/xoInvestorAll")
    Observable<BaseBean<XoInvestorBean>> xoInvestorAll(@QueryMap Map<String, String> data);

    /**
     * 宇宙首席领袖权益页
     */
    @GET("/server/sys/xo/xoAngelLeaderAll")
    Observable<BaseBean<XoAngelLeaderBean>> xoAngelLeaderAll(@QueryMap Map<String, String> data);


    /***********************天使代理**************************/
    /**
     * 代理者权益
     */
    @GET("/server/sys/consumer/getAngelData")
    Observable<BaseBean<ViewEnvoyBean>> getAngelData(@QueryMap Map<String, String> data);

    /**
     * 成为天使领袖
     */
    @POST("/server/sys/consumer/toAngelLeader")
    Observable<BaseBean<AngelDelegationBean>> toAngelLeader(@QueryMap Map<String, String> data);


    /***********************我的朋友圈*********************/
    /**
     * 消息中心
     */
    @GET("/server/sys/consumer/getMessageCenter")
    Observable<BaseBean<MessagePayGroupBean>> getMessageCenter(@QueryMap Map<String, String> data);

    /*********************DRAW抽奖***************************/
    /**
     * 获取可抽奖次数
     */
    @POST("/front/draw/getCount")
    Observable<BaseBean<String>> getLuckDrawCount(@QueryMap Map<String, String> data);

    /**
     * 抽奖列表
     */
    @POST("/front/draw/list")
    Observable<BaseBean<List<LuckDrawListBean>>> getLuckDrawList(@QueryMap Map<String, String> data);

    /**
     * 开始抽奖
     */
    @POST("/front/draw/doLottery")
    Observable<BaseBean<OneLuckDrawBean>> getOneLuckDraw(@QueryMap Map<String, String> data);

    /*********************点亮红包*************************/
    /**
     * 是否可以合成牛牛
     */
    @GET("/server/sys/poker/isToComposeNiu")
    Observable<BaseBean<String>> isToComposeNiu(@QueryMap Map<String, String> data);

    /**
     * 合成牛牛
     */
    @GET("/server/sys/poker/composeNiu")
    Observable<BaseBean<SyntheticNiuniuBean>> composeNiu(@QueryMap Map<String, String> data);

    /**
     * 剩余牌池
     */
    @GET("/server/sys/poker/getAllPokerPool")
    Observable<BaseBean<List<RemainingCardsBean>>> getAllPokerPool(@QueryMap Map<String, String> data);

    /**
     * 消费者手牌
     */
    @GET("/server/sys/poker/getConsumerPoker")
    Observable<BaseBean<List<AllUserCardsBean>>> getConsumerPoker(@QueryMap Map<String, String> data);

    /**
     * 消费者雕刻记录
     */
    @GET("/server/sys/poker/getPokerHistory")
    Observable<BaseBean<List<UserLotteryRecord>>> getPokerHistory(@QueryMap Map<String, String> data);

    /**
     * 消费者团队奖励池
     */
    @GET("/server/sys/poker/getConsumerNiuPool")
    Observable<BaseBean<List<CarveRecordBean>>> getConsumerNiuPool(@QueryMap Map<String, String> data);

    /**
     * 团队排行榜红包封面
     */
    @POST("/server/sys/poker/getNiuGroupBuy")
    Observable<BaseBean<List<SetCardBean>>> getNiuGroupBuy(@QueryMap Map<String, String> data);

    /**
     * 排行榜
     */
    @GET("/server/sys/poker/getPokerRank")
    Observable<BaseBean<List<CardLeaderboardBean>>> getPokerRank(@QueryMap Map<String, String> data);

    /**
     * 奖励池数据
     */
    @GET("/server/sys/poker/getPoolData")
    Observable<BaseBean<BonusPoolDataBean>> getPoolData(@QueryMap Map<String, String> data);

    /**
     * 最新瓜分记录
     */
    @GET("/server/sys/poker/getNiuLbData")
    Observable<BaseBean<WinningByBean>> getNiuLbData(@QueryMap Map<String, String> data);

    /**
     * 获取收藏
     */
    @POST("/front/product/myFavorite")
    Observable<BaseBean<List<MyCollectionBean>>>getAllCollection (@QueryMap Map<String, String> data);

    /**
     * 收藏商品
     */
    @POST("/front/product/favorite")
    Observable<BaseBean<String>> saveCollection(@QueryMap Map<String, String> data);

    /**************************黑骑士****************************************/
    /*打卡*/
    @POST("/front/knight/showCount")
    Observable<BaseBean<String>> showCount(@QueryMap Map<String, String> baseMap);

    /**
     * 团队留存
     */
    @POST("/front/knight/showCommissionRecord")
    Observable<BaseBean<RepoRecordListBean>> showCommissionRecord(@QueryMap Map<String, String> baseMap);

    /*查询免费抽奖次数*/
    @POST("/front/knight/getFreeCount")
    Observable<BaseBean<FreeCountBean>> getFreeCount(@QueryMap Map<String, String> baseMap);

    /*查询魔力回购详情*/
    @POST("/front/knight/showCommission")
    Observable<BaseBean<ShowCommissionBean>> showCommission(@QueryMap Map<String, String> baseMap);

    /*从xot钱包转账*/
    @POST("/front/knight/extractedXot")
    Observable<BaseBean<String>> extractedXot(@QueryMap Map<String, String> baseMap);

    /*申请押*/
    @POST("/front/knight/doPledge")
    Observable<BaseBean<PledgePollBean>> doPledge(@QueryMap Map<String, String> baseMap);

    /*押详情*/
    @POST("/front/knight/pledge/poll")
    Observable<BaseBean<PledgePollBean>> pledgePoll(@QueryMap Map<String, String> baseMap);

    /*握手收益记录*/
    @POST("/front/knight/shackHandsRecord")
    Observable<BaseBean<HandshakeProfitDetails>> shackHandsRecord(@QueryMap Map<String, String> baseMap);

    /*握手*/
    @POST("/front/knight/doShakeHands")
    Observable<BaseBean<String>> doShakeHands(@QueryMap Map<String, String> baseMap);

    /*握手列表*/
    @POST("/front/knight/shakeHandsList")
    Observable<BaseBean<List<ShakeHandsBean>>> shakeHandsList(@QueryMap Map<String, String> baseMap);

    /*删除握手*/
    @POST("/front/knight/removeShakeHands")
    Observable<BaseBean<String>> removeShakeHands(@QueryMap Map<String, String> baseMap);

    /*申请握手*/
    @POST("/front/knight/applyShakeHands")
    Observable<BaseBean<String>> applyShakeHands(@QueryMap Map<String, String> baseMap);

    /*根据手机号或编号查询握手对象*/
    @POST("/front/knight/getByMobileOrIdentifier")
    Observable<BaseBean<ShakeHandsBean>> getByMobileOrIdentifier(@QueryMap Map<String, String> baseMap);

    /*根据用户名或手机号查询*/
    @POST("/front/member/getByMobileOrIdentifier")
    Observable<BaseBean<LoginBean>> getConsumerByTelOrNo(@QueryMap Map<String, String> baseMap);

    /*任务详情*/
    @POST("/front/knight/info")
    Observable<BaseBean<BlackKnightBean>> knightInfo(@QueryMap Map<String, String> baseMap);

    /*完成每日任务*/
    @POST("/front/knight/taskPass")
    Observable<BaseBean<String>> taskPass(@QueryMap Map<String, String> baseMap);

    /*特权信息*/
    @POST("/front/knight/privilegeInfo")
    Observable<BaseBean<PrivilegeBean>> privilegeInfo(@QueryMap Map<String, String> baseMap);

    /*绑定号码*/
    @POST("/front/knight/bindNumber")
    Observable<BaseBean<String>> bindNumber(@QueryMap Map<String, String> baseMap);

    /*随机生成数字*/
    @POST("/front/knight/numberForSystem")
    Observable<BaseBean<List<String>>> numberForSystem(@QueryMap Map<String, String> baseMap);

    /*随机获取号码*/
    @POST("/front/knight/numberForRandom")
    Observable<BaseBean<String>> numberForRandom(@QueryMap Map<String, String> baseMap);

    /*校验号码*/
    @POST("/front/knight/checkNumber")
    Observable<BaseBean<ListNumberBean>> checkNumber(@QueryMap Map<String, String> baseMap);

    /*号码列表*/
    @POST("/front/knight/listNumber")
    Observable<BaseBean<List<ListNumberBean>>> listNumber(@QueryMap Map<String, String> baseMap);

    /*更多号码*/
    @POST("/front/knight/moreNumber")
    Observable<BaseBean<List<MoreBean>>> moreNumber(@QueryMap Map<String, String> baseMap);

    /*礼券列表*/
    @POST("/front/knight/giftList")
    Observable<BaseBean<KNightGiftListBean>> giftList(@QueryMap Map<String, String> baseMap);

    /*购买礼券*/
    @POST("/front/knight/buyGift")
    Observable<BaseBean<BuyGiftBean>> buyGift(@QueryMap Map<String, String> baseMap);

    /*xot统计*/
    @POST("/front/knight/xotStatistics")
    Observable<BaseBean<XotStatisticalBean>> xotStatistics(@QueryMap Map<String, String> baseMap);

    /*我的魔力库*/
    @POST("/front/knight/repo/list")
    Observable<BaseBean<List<RepoDetailsBean>>> repoList(@QueryMap Map<String, String> baseMap);

    /*回购记录*/
    @POST("/front/knight/repoRecord/list")
    Observable<BaseBean<RepoRecordListBean>> repoRecordList(@QueryMap Map<String, String> baseMap);

    /*锁库*/
    @POST("/front/knight/repo/apply")
    Observable<BaseBean<String>> repoApply(@QueryMap Map<String, String> baseMap);

    /*查看锁库奖励详情*/
    @POST("/front/knight/repo/detail")
    Observable<BaseBean<RepoDetailsBean>> repoDetail(@QueryMap Map<String, String> baseMap);

    /**************************拼团记录 (the group-buy records' and since-hi screens' requests)*********/
    /*我参与的拼团*/
    @POST("/server/sys/groupbuy/selectByConsumerId")
    Observable<BaseBean<List<SpellGroupBean>>> selectByConsumerId(@QueryMap Map<String, String> baseMap);

    /*拼团详情*/
    @POST("/server/sys/groupbuy/selectById")
    Observable<BaseBean<InGroupBean>> selectById(@QueryMap Map<String, String> baseMap);

    /*全部拼团记录*/
    @POST("/server/sys/groupbuy/selectAllByConsumerId")
    Observable<BaseBean<List<SpellGroupRecordsBean>>> selectAllByConsumerId(@QueryMap Map<String, String> baseMap);

    /*拼中的记录*/
    @POST("/server/sys/groupbuy/selectWonByConsumerId")
    Observable<BaseBean<List<SpellGroupRecordsBean>>> selectWonByConsumerId(@QueryMap Map<String, String> baseMap);

    /*未拼中的记录*/
    @POST("/server/sys/groupbuy/selectLoseByConsumerId")
    Observable<BaseBean<List<SpellGroupRecordsBean>>> selectLoseByConsumerId(@QueryMap Map<String, String> baseMap);

    /*抽奖*/
    @POST("/server/sys/groupbuy/updateGroupBuyDraw")
    Observable<BaseBean<LotteryBean>> updateGroupBuyDraw(@QueryMap Map<String, String> baseMap);

    /*拼中详情*/
    @POST("/server/sys/groupbuy/isWinGroupBuy")
    Observable<BaseBean<SpellGroupRecordsDetailsBean>> isWinGroupBuy(@QueryMap Map<String, String> baseMap);

    /*未拼中详情*/
    @POST("/server/sys/groupbuy/isLoseGroupBuy")
    Observable<BaseBean<SpellGroupRecordsDetailsBean>> isLoseGroupBuy(@QueryMap Map<String, String> baseMap);

    /*商品的返利和佣金*/
    @POST("/server/sys/product/getRebateAndCommByProductId")
    Observable<BaseBean<List<CloudsBean>>> getRebateAndCommByProductId(@QueryMap Map<String, String> baseMap);

    /*自嗨拼订单*/
    @POST("/server/sys/order/selectZHByStatus")
    Observable<BaseBean<List<OrderListBean>>> selectZHByStatus(@QueryMap Map<String, String> baseMap);

    /*自嗨拼提现记录*/
    @POST("/server/sys/withdrawal/getZHWithdraw")
    Observable<BaseBean<List<OrderListBean>>> getZHWithdraw(@QueryMap Map<String, String> baseMap);

    /*自嗨拼提现详情*/
    @POST("/server/sys/withdrawal/getZHWithdrawDetails")
    Observable<BaseBean<OrderListBean>> getZHWithdrawDetails(@QueryMap Map<String, String> baseMap);
}
