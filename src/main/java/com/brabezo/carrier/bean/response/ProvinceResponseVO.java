/*
 * Holds one province of a three-level region tree: each ProvinceResponseVO has a code, a name and
 * a list of ChildrenBean cities, and each ChildrenBean has its own list of ChildrenBeanEnd
 * districts. All three levels are plain getter/setter holders with no checks, so code that walks
 * the tree must handle a missing children list at either upper level.
 */
package com.brabezo.carrier.bean.response;

import java.util.List;

/**
 * 省市区级联：省 → 市 → 区县。
 */
public class ProvinceResponseVO {

    private String code;
    private String name;
    /**
     * Null until setChildren is called; nothing here creates an empty list, so a province without
     * cities can come back with null here.
     */
    private List<ChildrenBean> children;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * 市。
     */
    public static class ChildrenBean {

        private String code;
        private String name;
        private List<ChildrenBeanEnd> children;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildrenBeanEnd> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBeanEnd> children) {
            this.children = children;
        }

        /**
         * 区县。
         */
        public static class ChildrenBeanEnd {

            /**
             * Leaf level: code and name only, with no children list, so the tree never goes deeper
             * than three levels.
             */
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
