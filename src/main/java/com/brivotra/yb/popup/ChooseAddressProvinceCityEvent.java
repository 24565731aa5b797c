/*
 * Holds one address selection at three levels: province, city and area. Each level is a
 * ChProvinceCityResponse.DataBean.ListBean. The constructor sets all three, and the setters
 * replace one level at a time. No check keeps the levels consistent with one another, and any of
 * them may be null.
 */
package com.brivotra.yb.popup;

public class ChooseAddressProvinceCityEvent {

    private ChProvinceCityResponse.DataBean.ListBean chooseProvinceBean;
    private ChProvinceCityResponse.DataBean.ListBean chooseCityBean;
    private ChProvinceCityResponse.DataBean.ListBean chooseAreaBean;



    /**
     * The three beans are stored as given, with no copying or validation, in province, city, area
     * order.
     */
    public ChooseAddressProvinceCityEvent(ChProvinceCityResponse.DataBean.ListBean chooseProvinceBean, ChProvinceCityResponse.DataBean.ListBean chooseCityBean, ChProvinceCityResponse.DataBean.ListBean chooseAreaBean) {
        this.chooseProvinceBean = chooseProvinceBean;
        this.chooseCityBean = chooseCityBean;
        this.chooseAreaBean = chooseAreaBean;
    }

    public ChProvinceCityResponse.DataBean.ListBean getChooseProvinceBean() {
        return chooseProvinceBean;
    }

    public void setChooseProvinceBean(ChProvinceCityResponse.DataBean.ListBean chooseProvinceBean) {
        this.chooseProvinceBean = chooseProvinceBean;
    }

    public ChProvinceCityResponse.DataBean.ListBean getChooseCityBean() {
        return chooseCityBean;
    }

    public void setChooseCityBean(ChProvinceCityResponse.DataBean.ListBean chooseCityBean) {
        this.chooseCityBean = chooseCityBean;
    }

    public ChProvinceCityResponse.DataBean.ListBean getChooseAreaBean() {
        return chooseAreaBean;
    }

    public void setChooseAreaBean(ChProvinceCityResponse.DataBean.ListBean chooseAreaBean) {
        this.chooseAreaBean = chooseAreaBean;
    }
}
