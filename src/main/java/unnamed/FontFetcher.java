package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Fetches downloadable fonts from a content provider after checking its signing certificates. It
 * caches the built typefaces and merges concurrent asynchronous requests for the same key.
 */
public class FontFetcher {

    // Downloaded typefaces are cached here by request key.
    static final LruCache2<String, Typeface> typefaceCache = new LruCache2<>(16);

    // Runs the font requests in the background.
    private static final AsyncExecutor requestExecutor =
            new AsyncExecutor("fonts", 10, 10000);

    /**
     * Guards pendingReplies. Every get, put and remove on that map holds this lock.
     */
    static final Object sLock = new Object();
    // Maps the cache key to the list of callbacks that are waiting for the font fetch call.
    static final PendingRequestMap<String, ArrayList<AsyncExecutor.ResultCallback<TypefaceResult>>> pendingReplies =
            new PendingRequestMap<>();

    // Helper object to sort byte arrays so we can use it in the fonts comparison.
    private static final Comparator<byte[]> byteArrayComparator = (a, b) -> {
        // Shorter arrays sort first, e.g. a 3-byte array before a 5-byte one. Any consistent order
        // works, because both signature lists are sorted with it before they are compared element
        // by element.
        if (a.length != b.length) {
            return a.length - b.length;
        }
        for (int i = 0; i < a.length; ++i) {
            if (a[i] != b[i]) {
                // Bytes compare as signed values, so 0x80 (-128) sorts before 0x01. The order only
                // has to be consistent, not numeric.
                return a[i] - b[i];
            }
        }
        return 0;
    };

    /** Fetches the fonts of the request and builds a typeface from them. */
    static TypefaceResult fetchFontResult(Context context, pd request, int style) {
        // Fetch outcomes map to loader codes: a missing provider gives FONT_PROVIDER_NOT_FOUND, a
        // certificate mismatch gives FONT_WRONG_CERT, and any other failure gives FONT_LOAD_ERROR.
        FetchResult result;
        try {
            result = fetchFonts(context, null, request);
        } catch (PackageManager.NameNotFoundException e) {
            return new TypefaceResult(null, FONT_PROVIDER_NOT_FOUND);
        }
        // Fonts came back, but the typeface can still fail to build. A null typeface is reported
        // as FONT_LOAD_ERROR.
        if (result.getStatusCode() == STATUS_OK) {
            Typeface typeface = nx.a(
                    context, null, result.getFonts(), style);

            return new TypefaceResult(typeface, typeface != null ? STATUS_OK : FONT_LOAD_ERROR);
        }
        int loaderError = result.getStatusCode() == STATUS_WRONG_CERTIFICATES ? FONT_WRONG_CERT
                : FONT_LOAD_ERROR;

        return new TypefaceResult(null, loaderError);
    }

    /**
     * Create a typeface object given a font request. A cached typeface is returned right away. A
     * blocking fetch returns the fetched typeface, or null when it is interrupted. A non-blocking
     * fetch returns null and delivers the result to the given callback.
     *
     * @param context Context of the application
     * @param request An object that identifies the provider and query for the request
     * @param callback A callback that will be triggered when results are obtained. May be null.
     * @param handler A handler passed on to the callback
     * @param isBlockingFetch Whether the fetch should block.
     * @param timeout A timeout value for a blocking call. With -1 the fetch runs on the calling
     *                thread.
     * @param style Typeface style
     * @return Typeface, or null if it is not available yet
     */
    public static Typeface requestFont(final Context context,
                                       final pd request,
                                       final ResourceFonts.a callback,
                                       final Handler handler, boolean isBlockingFetch, int timeout,
                                       final int style) {
        // The key that's used for both the memory cache and pending request map. We use the same key
        // for both so that the sync and async requests can be linked together.
        final String id = request.getIdentifier() + "-" + style;

        // The key combines identifier and style, e.g. identifier "x" with style 2 gives "x-2", so
        // each style caches separately. A cache hit answers at once through the callback and skips
        // any fetch.
        Typeface typeface = typefaceCache.get(id);
        if (typeface != null) {
            if (callback != null) {
                callback.a(typeface);
            }
            return typeface;
        }

        // A blocking fetch with timeout -1 runs on this thread. Nothing is put in the cache on
        // this path, unlike the executor paths below.
        if (isBlockingFetch && timeout == -1) {
            TypefaceResult result = fetchFontResult(context, request, style);
            if (callback != null) {
                if (result.statusCode == STATUS_OK) {
                    callback.a(result.mTypeface, handler);
                } else {
                    callback.a(result.statusCode, handler);
                }
            }
            return result.mTypeface;
        }

        // Shared by the blocking and async paths. Only a non-null typeface is cached, so a failed
        // fetch is tried again on the next request.
        Callable<TypefaceResult> fetcher = new Callable<TypefaceResult>() {
            @Override
            public TypefaceResult call() {
                return fetchTypeface();
            }

            public TypefaceResult fetchTypeface() {
                TypefaceResult result = fetchFontResult(context, request, style);
                // Cache the result.
                if (result.mTypeface != null) {
                    typefaceCache.put(id, result.mTypeface);
                }
                return result;
            }
        };

        // Waits up to timeout on the executor. An interrupt makes this return null.
        if (isBlockingFetch) {
            try {
                return requestExecutor.runWithTimeout(fetcher, timeout).mTypeface;
            } catch (InterruptedException e) {
                return null;
            }
        }

        // Wraps the caller's callback. A null result from the executor is reported as
        // STATUS_ERROR.
        AsyncExecutor.ResultCallback<TypefaceResult> reply = callback == null ? null
                : new AsyncExecutor.ResultCallback<TypefaceResult>() {
            @Override
            public void onResult(TypefaceResult result) {
                if (result == null) {
                    callback.a(STATUS_ERROR, handler);
                } else if (result.statusCode == STATUS_OK) {
                    callback.a(result.mTypeface, handler);
                } else {
                    callback.a(result.statusCode, handler);
                }
            }
        };

        // The check and the registration happen under one lock, so for a key with a pending list
        // later callers only join it and no second fetch starts. A caller without a callback
        // registers nothing, so the next caller for that key starts its own fetch.
        synchronized (sLock) {
            ArrayList<AsyncExecutor.ResultCallback<TypefaceResult>> pendingReply = pendingReplies.get(id);
            if (pendingReply != null) {
                if (reply != null) {
                    pendingReply.add(reply);
                }
                // The request is already running. The reply will be notified by the pending request, so that
                // we can return earlier.
                return null;
            }
            if (reply != null) {
                pendingReply = new ArrayList<>();
                pendingReply.add(reply);
                pendingReplies.put(id, pendingReply);
            }
        }

        // On completion the reply list is taken and removed under the lock. The callbacks then run
        // after the lock is released, so they never run while holding sLock.
        requestExecutor.runAsync(fetcher, new AsyncExecutor.ResultCallback<TypefaceResult>() {
            @Override
            public void onResult(TypefaceResult typefaceResult) {
                final ArrayList<AsyncExecutor.ResultCallback<TypefaceResult>> replies;
                synchronized (sLock) {
                    replies = pendingReplies.get(id);
                    // No list means no caller asked for a callback. The fetcher has already cached
                    // any typeface it built.
                    if (replies == null) {
                        return;
                    }
                    pendingReplies.remove(id);
                }
                for (int i = 0; i < replies.size(); ++i) {
                    replies.get(i).onResult(typefaceResult);
                }
            }
        });
        // On the async path the typeface arrives later through the callback.
        return null;
    }


    /**
     * Result object for fetchFonts.
     * This class holds the result of the font fetching - it consists of status code and the font
     * files returned by the provider.
     */
    public static class FetchResult {
        private final int mStatusCode;
        private final FontFile[] fonts;

        public FetchResult(int statusCode, FontFile[] fonts) {
            mStatusCode = statusCode;
            this.fonts = fonts;
        }

        /**
         * Returns the status code of the fetchFonts method. This is STATUS_OK or
         * STATUS_WRONG_CERTIFICATES.
         *
         * @return Status code of the result
         */
        public int getStatusCode() {
            return mStatusCode;
        }

        /**
         * Returns an array of the fetched font files. When fetchFonts returns other than
         * STATUS_OK, returns null.
         *
         * @return array of fetched font files.
         */
        public FontFile[] getFonts() {
            return fonts;
        }
    }

    /**
     * Represents a single font file of a font family. See {@link FetchResult} for more details.
     */
    public static class FontFile {
        private final Uri uri;
        private final int ttcIndex;
        private final int weight;
        private final boolean italic;
        private final int resultCode;

        public FontFile(Uri uri, int ttcIndex, int weight,
                        boolean italic, int resultCode) {
            this.uri = Preconditions3.checkNotNull(uri);
            this.ttcIndex = ttcIndex;
            this.weight = weight;
            this.italic = italic;
            this.resultCode = resultCode;
        }

        /**
         * Returns the URI associated with this font file.
         *
         * @return URI for the file. Cannot be null.
         */
        public Uri getUri() {
            return uri;
        }

        /**
         * Returns TTC (TrueType Collection) index for this file. Defaults to 0 when the provider
         * gives none.
         *
         * @return TTC index if this is a TrueType Collection file.
         */
        public int getTtcIndex() {
            return ttcIndex;
        }

        /**
         * Returns weight for the font file. Defaults to 400 when the provider gives none.
         *
         * @return a font weight value.
         */
        public int getWeight() {
            return weight;
        }

        /**
         * Italic requirement for the downloaded font. Returns true if this represents italic font.
         *
         * @return italic requirement for the downloaded font.
         */
        public boolean isItalic() {
            return italic;
        }

        /**
         * Returns the result code of this individual font item. The value should be interpreted
         * at Font Provider result codes.
         */
        public int getResultCode() {
            return resultCode;
        }
    }

    /**
     * Loads the contents of the successfully fetched font files.
     *
     * @return ByteBuffers for each query results.
     */
    public static Map<Uri, ByteBuffer> readFontBuffers(
            Context context, FontFile[] fonts, final CancellationSignal cancellationSignal) {
        // Only entries with result code 0 are loaded, and each URI only once, because several font
        // entries can share one file. An empty fonts array gives an empty map.
        Map<Uri, ByteBuffer> rtn = new HashMap<>();
        for (FontFile font : fonts) {
            if (font.getResultCode() != 0) continue;
            final Uri fileUri = font.getUri();
            if (!rtn.containsKey(fileUri)) {
                rtn.put(fileUri, FontFileUtils.loadFromUri(context, cancellationSignal, fileUri));
            }
        }
        // The returned map is read-only.
        return Collections.unmodifiableMap(rtn);
    }

    /**
     * Fetches the font files that fit the given request.
     * To fetch the fonts, it will query the provider authority specified by the |request| param.
     * The returned entries may contain multiple font files.
     *
     * @param context The context object.
     * @param cancellationSignal Cancellation signal object so that user can stop this query. Can be
     *     null.
     * @param request the request to fetch.
     * @return the result object. If the provider signatures don't match the request, the result
     *     has status STATUS_WRONG_CERTIFICATES and no fonts.
     * @throws PackageManager.NameNotFoundException If provider is not found/installed.
     */
    public static FetchResult fetchFonts(Context context, CancellationSignal cancellationSignal,
                                         pd request) throws PackageManager.NameNotFoundException {
        // Verify the provider authority/package.
        ProviderInfo providerInfo = findProvider(context.getPackageManager(), request,
                context.getResources());
        // If no certificate set matches, the result is STATUS_WRONG_CERTIFICATES with null fonts.
        // A missing or mismatched provider package throws instead.
        if (providerInfo == null) {
            return new FetchResult(STATUS_WRONG_CERTIFICATES, null);
        }
        FontFile[] fonts = queryFonts(context, request, providerInfo.authority, cancellationSignal);
        return new FetchResult(STATUS_OK, fonts);
    }

    private static final int STATUS_OK = 0;
    private static final int STATUS_ERROR = 1;
    private static final int STATUS_WRONG_CERTIFICATES = 1;
    /**
     * TypefaceResult codes are always STATUS_OK or one of these negative FONT_ codes.
     */
    private static final int FONT_PROVIDER_NOT_FOUND = -1;
    private static final int FONT_LOAD_ERROR = -3;
    private static final int FONT_WRONG_CERT = -2;

    /**
     * Helper method to check the signature of the font provider. It contains the logic used by the
     * fetchFonts method.
     *
     * @param packageManager PackageManager instance to be used to obtain the provider information.
     *     Should not be null.
     * @param request the request instance to be used to specify the provider information.
     * @param resources Resources instance that is used to fetch the certificates. This can be null
     *     only when the |request| carries its own certificates.
     * @return ProviderInfo object if the given request can be fulfilled by the fetching the provider
     *     pointed to by this request. Otherwise returns null.
     * @throws PackageManager.NameNotFoundException If provider is not found/installed.
     */
    public static ProviderInfo findProvider(PackageManager packageManager, pd request,
                                            Resources resources) throws PackageManager.NameNotFoundException {
        String providerAuthority = request.getProviderAuthority();
        // The authority must resolve and belong to the requested package. Either failure throws
        // NameNotFoundException rather than returning null.
        ProviderInfo info = packageManager.resolveContentProvider(providerAuthority, 0 /* flags */);
        if (info == null) {
            throw new PackageManager.NameNotFoundException("No package found for authority: "
                    + providerAuthority
            );
        }
        if (!info.packageName.equals(request.getProviderPackage())) {
            throw new PackageManager.NameNotFoundException("Found content provider " + providerAuthority
                    + ", but package was not " + request.getProviderPackage());
        }

        // Check the signatures.
        PackageInfo packageInfo = packageManager.getPackageInfo(info.packageName,
                PackageManager.GET_SIGNATURES);
        // The provider signatures and each request set are sorted with the same comparator. The
        // match therefore ignores order but needs exactly the same certificates, e.g. provider
        // {A,B} matches a set {B,A} but not {A}.
        List<byte[]> signatures = toByteLists(packageInfo.signatures);
        Collections.sort(signatures, byteArrayComparator);

        List<List<byte[]>> requestCertificatesList = getCertificates(request, resources);
        // Any one certificate set from the request is enough. A null return means none matched.
        for (int i = 0; i < requestCertificatesList.size(); ++i) {
            // The set is copied before sorting so the request's own lists stay unchanged.
            List<byte[]> requestSignatures = new ArrayList<>(requestCertificatesList.get(i));
            Collections.sort(requestSignatures, byteArrayComparator);
            if (signaturesMatch(signatures, requestSignatures)) {
                return info;
            }
        }
        return null;
    }

    private static List<List<byte[]>> getCertificates(pd request, Resources resources) {
        // Certificates carried by the request take precedence. Only without them are resources
        // used.
        if (request.getCertificates() != null) {
            return request.getCertificates();
        } else {
            int resourceId = request.qf();
            return FontFamilyXmlParser.loadCertificates(resources, resourceId);
        }
    }

    private static boolean signaturesMatch(List<byte[]> s1, List<byte[]> s2) {
        // Lists of different sizes never match. Otherwise both are sorted, so index-wise equality
        // means equal content.
        if (s1.size() != s2.size()) {
            return false;
        }
        for (int i = 0; i < s1.size(); ++i) {
            if (!Arrays.equals(s1.get(i), s2.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Queries the font provider with the given request and collects the font files it returns.
     *
     * @param context A {Context} to be used for fetching from font provider.
     * @param request The request object that is passed to the font provider.
     * @param providerAuthority The authority of the font provider.
     * @param cancellationSignal A signal to cancel the operation in progress, or null if none.
     * @return FontFiles[] The array of font files. Empty if the provider returned nothing.
     */
    static FontFile[] queryFonts(Context context, pd request, String providerAuthority,
                                 CancellationSignal cancellationSignal) {
        // Starts as an empty list, so a null or empty cursor gives an empty array, not null.
        List<FontFile> result = Collections.emptyList();
        Uri uri = new Uri.Builder().scheme("content")
                .authority(providerAuthority).build();
        Uri fileBaseUri = new Uri.Builder().scheme("content")
                .authority(providerAuthority).appendPath("file").build();
        Cursor cursor = null;
        try {
            // The overload taking the cancellation signal is only used above Jelly Bean. Below
            // that the signal is not passed on.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                cursor = context.getContentResolver().query(uri, new String[]
                                {"_id", "file_id", "font_ttc_index", "font_variation_settings",
                                        "font_weight", "font_italic", "result_code"},
                        "query = ?", new String[] {request.getQuery()}, null, cancellationSignal);
            } else {
                cursor = context.getContentResolver().query(uri, new String[]
                                {"_id", "file_id", "font_ttc_index", "font_variation_settings",
                                        "font_weight", "font_italic", "result_code"},
                        "query = ?", new String[] {request.getQuery()}, null);
            }
            if (cursor != null && cursor.getCount() > 0) {
                // getColumnIndex returns -1 for a column the provider lacks. Each read below then
                // falls back to a default: result code 0, TTC index 0, weight 400, not italic.
                final int resultCodeColumnIndex = cursor.getColumnIndex("result_code");
                result = new ArrayList<>();
                final int idColumnIndex = cursor.getColumnIndex("_id");
                final int fileIdColumnIndex = cursor.getColumnIndex("file_id");
                final int ttcIndexColumnIndex = cursor.getColumnIndex("font_ttc_index");
                final int weightColumnIndex = cursor.getColumnIndex("font_weight");
                final int italicColumnIndex = cursor.getColumnIndex("font_italic");
                while (cursor.moveToNext()) {
                    int resultCode = resultCodeColumnIndex != -1
                            ? cursor.getInt(resultCodeColumnIndex) : 0;
                    int ttcIndex = ttcIndexColumnIndex != -1
                            ? cursor.getInt(ttcIndexColumnIndex) : 0;
                    final Uri fileUri;
                    // Without file_id, the row's _id is appended to the base URI instead of the
                    // file path.
                    if (fileIdColumnIndex == -1) {
                        long id = cursor.getLong(idColumnIndex);
                        fileUri = ContentUris.withAppendedId(uri, id);
                    } else {
                        long id = cursor.getLong(fileIdColumnIndex);
                        fileUri = ContentUris.withAppendedId(fileBaseUri, id);
                    }
                    int weight = weightColumnIndex != -1 ? cursor.getInt(weightColumnIndex) : 400;
                    // Only the value 1 counts as italic.
                    boolean italic = italicColumnIndex != -1
                            && cursor.getInt(italicColumnIndex) == 1;
                    result.add(new FontFile(fileUri, ttcIndex, weight, italic, resultCode));
                }
            }
        } finally {
            // Closed in finally, so an exception while reading still releases the cursor.
            if (cursor != null) {
                cursor.close();
            }
        }
        return result.toArray(new FontFile[0]);
    }

    // A helper function to create the list of signatures.
    private static List<byte[]> toByteLists(Signature[] signatures) {
        // The order follows the package's signatures. findProvider sorts the list afterwards.
        List<byte[]> result = new ArrayList<>();
        for (int i = 0; i < signatures.length; ++i) {
            result.add(signatures[i].toByteArray());
        }
        return result;
    }

    /**
     * A typeface built from fetched fonts together with the status of the fetch.
     */
    static final class TypefaceResult {
        /**
         * mTypeface is null whenever statusCode is not STATUS_OK.
         */
        final Typeface mTypeface;
        final int statusCode;

        TypefaceResult(Typeface typeface, int statusCode) {
            this.mTypeface = typeface;
            this.statusCode = statusCode;
        }
    }
}
