package com.ralvolor.mvp.model;

import java.util.List;

public class MsgBean {

    public static class DataDTO extends d.a.a.a.a.k.a.b {
        private String dateWeek;
        private List<WarnMsgListDTO> warnMsgList;

        public String getDateWeek() {
            return dateWeek;
        }

        @Override
        public List<d.a.a.a.a.k.a.b> getChildNode() {
            return (List) warnMsgList;
        }

        public static class WarnMsgListDTO extends d.a.a.a.a.k.a.b {
            private String time;
            private String remark;

            public String getTime() {
                return time;
            }

            public String getRemark() {
                return remark;
            }

            @Override
            public List<d.a.a.a.a.k.a.b> getChildNode() {
                return null;
            }
        }
    }
}
