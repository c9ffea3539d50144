package com.pelvatix.mips.mvdactive.model;

/**
 * One answer of the damage questionnaire: the question id and the id of the option chosen.
 */
public class Answers {

    private String qid;

    private String optionid;

    public Answers() {
    }

    public Answers(String qid, String optionid) {
        this.qid = qid;
        this.optionid = optionid;
    }

    public String getQid() {
        return qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public String getOptionid() {
        return optionid;
    }

    public void setOptionid(String optionid) {
        this.optionid = optionid;
    }
}
