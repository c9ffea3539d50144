/*
 * Builds, once per process, the list of authenticator descriptors that every ASM instance works
 * with, and gives each caller a new UafAsm over that shared list. Each descriptor class is
 * instantiated through its one-argument Context constructor. Classes that fail to load or
 * construct, or that report no AAID, are logged and dropped, so the list may be shorter than
 * DESCRIPTOR_CLASSES and later entries move up.
 */
package com.dorrotro.android.client.asm.core.uaf;

import android.content.Context;

import com.dorrotro.android.client.asm.api.IAsm;
import com.dorrotro.android.client.asm.descriptor.pin.pinAuthDescriptor;
import com.dorrotro.android.client.asm.presence.PresenceAuthDescriptor;
import com.dorrotro.android.client.asm.sdk.IAuthenticatorDescriptor;
import com.dorrotro.android.client.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Creates the ASM instance that serves AsmActivity and AsmService. The authenticators it offers
 * are the descriptor classes below, in authenticator-index order; a descriptor that cannot be
 * built on this device (or lists no AAID) is left out. Descriptors are built once per process.
 */
public final class AsmFactory {

    public static final String TAG = AsmFactory.class.getSimpleName();

    public static final List<Class<? extends IAuthenticatorDescriptor>> DESCRIPTOR_CLASSES = Collections.unmodifiableList(
            new ArrayList<Class<? extends IAuthenticatorDescriptor>>() {{
                add(pinAuthDescriptor.class);
                add(PresenceAuthDescriptor.class);
                add(com.dorrotro.android.client.asm.silent.MyAuthenticatorDescriptor.class);
                add(com.dorrotro.android.client.asm.spass2.MyAuthenticatorDescriptor.class);
            }});

    /**
     * Null until the first getDescriptors call; after that it is the cached list, built from the
     * application context passed then and returned to every later caller.
     */
    public static List<IAuthenticatorDescriptor> descriptors;

    private AsmFactory() {
    }

    public static IAsm createAsmInstance(Context context) {
        return new UafAsm(context.getApplicationContext(), getDescriptors(context.getApplicationContext()));
    }

    /**
     * Synchronized so that two first calls cannot both build the list; later calls return the
     * cached list and ignore their context argument.
     */
    public static synchronized List<IAuthenticatorDescriptor> getDescriptors(Context context) {
        if (descriptors == null) {
            List<IAuthenticatorDescriptor> list = new ArrayList<>();
            for (Class<? extends IAuthenticatorDescriptor> descriptorClass : DESCRIPTOR_CLASSES) {
                try {
                    IAuthenticatorDescriptor descriptor = descriptorClass.getConstructor(Context.class).newInstance(context);
                    if (descriptor.getAAIDInfo() != null && !descriptor.getAAIDInfo().isEmpty()) {
                        list.add(descriptor);
                    } else {
                        Logger.i(TAG, descriptorClass.getSimpleName() + " offers no AAID on this device");
                    }
                } catch (Throwable e) {
                    Logger.w(TAG, "Cannot create authenticator descriptor " + descriptorClass.getName(), e);
                }
            }
            descriptors = list;
        }
        return descriptors;
    }
}
