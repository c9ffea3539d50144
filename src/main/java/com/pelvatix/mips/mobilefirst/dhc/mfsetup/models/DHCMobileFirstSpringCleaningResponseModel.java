/*
 * An empty model whose protected constructor passes null to its base class.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.models;

public class DHCMobileFirstSpringCleaningResponseModel extends DHCMobileFirstBaseModel {
    protected DHCMobileFirstSpringCleaningResponseModel() {
        super(null);
    }
}
