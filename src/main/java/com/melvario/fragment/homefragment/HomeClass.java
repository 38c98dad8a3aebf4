/*
 * Only the nested beans implement Serializable, not HomeClass itself, so a single category or a
 * list of them can travel in an Intent extra while the wrapper cannot. All members are
 * getter-only, with no setters anywhere in the tree.
 */
package com.melvario.fragment.homefragment;

import java.io.Serializable;
import java.util.List;

/**
 * All categories: each first-level category with its second-level categories and brands. The
 * category list is passed between screens as a Serializable extra.
 */
public class HomeClass {

    /**
     * Has no initializer or setter, so it stays null unless the field itself is filled.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Java serialization walks every field, so the list elements must be Serializable too; that is
     * why CatesDTOSBean and BrandDTOSBean implement it, and a new non-serializable field here
     * would make writing the extra throw NotSerializableException.
     */
    public static class ListBean implements Serializable {

        /**
         * No serialVersionUID is declared, so Java computes one from the class shape; adding or
         * removing a field changes it, and an instance written before the change no longer reads
         * back.
         */
        private int id;
        private String title;
        private String logo;
        /**
         * Header image URL of the category.
         */
        private String descs;
        /**
         * Elements are CatesDTOSBean; null if the field was never filled.
         */
        private List<CatesDTOSBean> catesDTOS;
        /**
         * Elements are BrandDTOSBean, whose extra backgroundImg and commend fields are not present
         * on CatesDTOSBean.
         */
        private List<BrandDTOSBean> brandDTOS;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
        }

        public String getDescs() {
            return descs;
        }

        public List<CatesDTOSBean> getCatesDTOS() {
            return catesDTOS;
        }

        public List<BrandDTOSBean> getBrandDTOS() {
            return brandDTOS;
        }

        /**
         * Second-level category.
         */
        public static class CatesDTOSBean implements Serializable {

            private int id;
            private String title;
            private String logo;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getLogo() {
                return logo;
            }
        }

        /**
         * Brand of a category.
         */
        public static class BrandDTOSBean implements Serializable {

            private int id;
            private String title;
            private String logo;
            private String backgroundImg;
            private String commend;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getLogo() {
                return logo;
            }

            public String getBackgroundImg() {
                return backgroundImg;
            }

            public String getCommend() {
                return commend;
            }
        }
    }
}
