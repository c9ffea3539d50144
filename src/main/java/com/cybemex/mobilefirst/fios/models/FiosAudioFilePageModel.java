/*
 * Extends the base audio page model with format, file address and file name fields, which are set
 * through setters after construction.
 */
package com.cybemex.mobilefirst.fios.models;

public class FiosAudioFilePageModel extends FiosBaseAudioFilePageModel {
    private String format;
    private String fileUrl;
    private String fileName;

    public void setFormat(String format) {
        this.format = format;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Copies only the page type from baseModel, so the three added fields start null.
     */
    public FiosAudioFilePageModel(final FiosBaseAudioFilePageModel baseModel) {
        super(baseModel.getPageType());
    }
}
