/*
 * Holds a response made of an int code, a message and one ResultBean that carries two image
 * strings plus a width and an X/Y location as doubles. Both classes implement Serializable and
 * declare no serialVersionUID, so the default one is computed from the class structure, and adding
 * or removing fields changes it.
 */
package com.galvolia.user.ui.mode;

import java.io.Serializable;

public class SendMsgMode implements Serializable {

    private int code;
    private ResultBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public ResultBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(ResultBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    /**
     * This class must stay Serializable itself, because SendMsgMode holds it in a non-transient
     * field; without that, serializing the outer object throws NotSerializableException.
     */
    public static class ResultBean implements Serializable {

        /**
         * Doubles default to 0.0 when unset, so a missing width or location reads as zero rather
         * than null.
         */
        private double imageWidth;
        private double locationX;
        private double locationY;
        private String markImage;
        private String srcImage;

        public double getImageWidth() {
            return imageWidth;
        }

        public double getLocationX() {
            return locationX;
        }

        public double getLocationY() {
            return locationY;
        }

        public String getMarkImage() {
            return markImage;
        }

        public String getSrcImage() {
            return srcImage;
        }

        public void setImageWidth(double imageWidth) {
            this.imageWidth = imageWidth;
        }

        public void setLocationX(double locationX) {
            this.locationX = locationX;
        }

        public void setLocationY(double locationY) {
            this.locationY = locationY;
        }

        public void setMarkImage(String markImage) {
            this.markImage = markImage;
        }

        public void setSrcImage(String srcImage) {
            this.srcImage = srcImage;
        }
    }
}
