package com.melvario.fragment.homefragment.home;

/**
 * Payload of GetPBannerSListSuc. No request delivers it yet and no screen reads its fields.
 */
public class GetPBannerSListBean {
}
