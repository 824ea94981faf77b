/*
 * Two-level tree for a node-based list adapter. Each DataDTO is a day header whose child nodes are
 * its warning messages, and each WarnMsgListDTO is a leaf with a time and a remark.
 */
package com.ralvolor.mvp.model;

import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseNode;

public class MsgBean {

    public static class DataDTO extends BaseNode {
        private String dateWeek;
        private List<WarnMsgListDTO> warnMsgList;

        public String getDateWeek() {
            return dateWeek;
        }

        @Override
        public List<BaseNode> getChildNode() {
            // A raw cast of the same list, not a copy. It holds because every WarnMsgListDTO is a
            // BaseNode.
            return (List) warnMsgList;
        }

        public static class WarnMsgListDTO extends BaseNode {
            private String time;
            private String remark;

            public String getTime() {
                return time;
            }

            public String getRemark() {
                return remark;
            }

            @Override
            public List<BaseNode> getChildNode() {
                // Returning null marks this node as a leaf with no children.
                return null;
            }
        }
    }
}
