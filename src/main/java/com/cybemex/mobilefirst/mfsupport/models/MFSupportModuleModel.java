/*
 * Declares an empty class with no fields or methods.
 */
package com.cybemex.mobilefirst.mfsupport.models;

public class MFSupportModuleModel {

}
