/*
 * Wraps a list of piles in public fields. Each ContentBean supplies pileName as its picker text
 * and reports selection from the isSelect flag.
 */
package com.ralvolor.mvp.model;

import d.f.b.a;

import java.util.List;

public class PrivatePileBean {


    public List<ContentBean> content;

    public static class ContentBean implements a {

        public String corpNo;
        public String createdByName;
        public String createdWhen;
        public String custPhone;
        public String custpileId;
        public String isDel;
        public String isSelect;
        public String lastModifiedByName;
        public String lastModifiedWhen;
        public String pileCode;
        public String pileName;
        public String pileStatus;
        public String pileStatusDetailCode;
        public String pileStatusDetailName;
        public String pileStatusName;

        @Override
        public String getPickerViewText() {
            // Returns pileName as stored, null included.
            return pileName;
        }

        /**
         * True only for exactly "Y"; null, "y" or any other value gives false. The null case
         * cannot throw because equals is called on the literal.
         */
        public boolean select() {
            return "Y".equals(isSelect);
        }

    }
}
