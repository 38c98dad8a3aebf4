package com.melvario.fragment.homefragment;

import java.util.List;

/**
 * One group of the older home page's group selection section; the row shows one slot per member
 * of groupList, so only its size is read.
 */
public class HomeBean {

    private List<Object> groupList;

    public List<Object> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<Object> groupList) {
        this.groupList = groupList;
    }
}
