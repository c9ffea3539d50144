package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's Volley requests: sends an optional JSON body and hands the parsed result to
 * the listener. Subclasses decide how the response body is parsed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class NetworkRequestBase extends Request {

    private final Response.Listener listener;
    private String body;

    protected NetworkRequestBase(int method, String url, Response.Listener listener,
            Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /**
     * The JSON text sent as the request body; null sends no body.
     */
    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Adds a named text part; once a part or file is added the request is sent as
     * multipart/form-data instead of the JSON body.
     */
    public void addPart(String name, String contentType, String value) {
        parts.add(new String[] {name, contentType, value, null});
    }

    /**
     * Adds a named file part whose bytes are read from the given path when the body is built.
     */
    public void addFile(String name, String filePath) {
        parts.add(new String[] {name, "application/octet-stream", null, filePath});
    }

    private final List<String[]> parts = new ArrayList<>();
    private final String boundary = "----" + Long.toHexString(System.nanoTime());

    @Override
    public String getBodyContentType() {
        if (!parts.isEmpty()) {
            return "multipart/form-data; boundary=" + boundary;
        }
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        if (!parts.isEmpty()) {
            return buildMultipartBody();
        }
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }

    private byte[] buildMultipartBody() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            for (String[] part : parts) {
                String disposition = "Content-Disposition: form-data; name=\"" + part[0] + "\"";
                byte[] content;
                if (part[3] != null) {
                    File file = new File(part[3]);
                    disposition += "; filename=\"" + file.getName() + "\"";
                    content = Files.readAllBytes(file.toPath());
                } else {
                    content = part[2] == null ? new byte[0] : part[2].getBytes(StandardCharsets.UTF_8);
                }
                out.write(("--" + boundary + "\r\n" + disposition + "\r\nContent-Type: " + part[1]
                        + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(content);
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
            out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    @Override
    protected void deliverResponse(Object response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
