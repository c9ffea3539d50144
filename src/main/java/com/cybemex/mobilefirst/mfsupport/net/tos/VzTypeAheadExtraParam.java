/*
 * Holds one extra parameter for a type-ahead entry, an image name, text and type, which Gson maps
 * from JSON and which can also be built or changed in code.
 */
package com.cybemex.mobilefirst.mfsupport.net.tos;

import com.google.gson.annotations.SerializedName;

public class VzTypeAheadExtraParam {

    /**
     * Reading accepts either "imageName" or "image"; Gson writes the field as "imageName".
     */
    @SerializedName(value = "imageName",alternate = {"image"})
    private String imageName;

    @SerializedName("text")
    private String text;

    @SerializedName("type")
    private String type;

public VzTypeAheadExtraParam() {

    }

    public VzTypeAheadExtraParam(String image, String text, String type) {
        this.imageName = image;
        this.text = text;
        this.type = type;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImageName() {
        return imageName;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
