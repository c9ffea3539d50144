/*
 * Page model for a services screen. It copies page type, header and presentation style from an
 * existing SetupPageModel, then receives title, message, screen heading and a list of service
 * cards through setters. Until setCards is called, getCards returns null.
 */
package com.cybemex.mobilefirst.setup.models.vzwservices;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

import unnamed.ServicePageCard;

public class VzwServicesPageModel extends SetupPageModel {
    private String title;
    private String message;
    private List<ServicePageCard> cards;
    private String screenHeading;

    public VzwServicesPageModel(SetupPageModel setupPageModel) {
        // Only these three values are taken from the source model. The new fields start empty.
        super(setupPageModel.getPageType(), setupPageModel.getPageHeader(), setupPageModel.getPresentationStyle());
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public List<ServicePageCard> getCards() {
        return cards;
    }

    public void setCards(List<ServicePageCard> cards) {
        this.cards = cards;
    }

}
