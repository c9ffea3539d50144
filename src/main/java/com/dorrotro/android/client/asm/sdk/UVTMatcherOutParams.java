package com.dorrotro.android.client.asm.sdk;

import java.util.List;

/**
 * Matcher output with the user verification token (null unless the result is SUCCESS), the
 * user id if the matcher knows one, and extensions the matcher returns.
 */
public class UVTMatcherOutParams extends IMatcher.MatcherOutParams {

    public final byte[] userId;
    public final List<IMatcher.Extension> extensions;
    public final byte[] uvt;

    public UVTMatcherOutParams(IMatcher.RESULT result, byte[] userId, List<IMatcher.Extension> extensions, byte[] uvt) {
        super(result);
        this.userId = userId;
        this.extensions = extensions;
        this.uvt = uvt;
    }

    public byte[] getUserId() {
        return userId;
    }

    public List<IMatcher.Extension> getExtensions() {
        return extensions;
    }

    public byte[] getUVT() {
        return uvt;
    }
}
