package com.melvario.fragment.homefragment.home;

import java.io.Serializable;

/**
 * Brand pavilion entry (children of a pid). Also built by hand from other brand beans and passed
 * as the Serializable "brand" extra to the brand details screen.
 */
public class GetPBannerListBean implements Serializable {

    private String id;
    private String brandId;
    private String title;
    private String remark;
    private String logo;
    private String img;
    private String backgroundImg;

    public String getId() {
        return id;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getImg() {
        return img;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }
}
