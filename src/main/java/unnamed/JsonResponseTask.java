/*
 * Parses one JSON document on a shared background pool and hands the outcome to a ResultListener
 * on the thread that called execute. run reads the reader into a JsonObject, fills pageInfo and
 * errorInfo, then calls the subclass's parseResult. The outcome is packed into a Message whose
 * what field is the EventType ordinal and sent to a Handler made in execute. The handler callback
 * restores eventType from that ordinal, and onPostExecute routes it to onJsonSuccess, onJsonError
 * or onException. A reader is used up by one run, and refresh rebuilds it only from string
 * content.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cybemex.hss.mvm.beans.ErrorInfoBean;
import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.hss.mvm.common.exceptions.ServerException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class JsonResponseTask implements Runnable {
	private static final String TAG = "gsq";
	protected EventType eventType;
	protected String content;
	protected Context mContext;
	protected Reader reader;
	private ResultListener listener;
	private PageInfoBean pageInfo;
	private ErrorInfoBean errorInfo;

	private Handler mHandler;
	/**
	 * Static, so every task shares one cached pool, which creates threads as needed.
	 */
	private static ExecutorService threadPool = Executors.newCachedThreadPool();

	protected Gson gson = new Gson();

	public ExecutorService getExecutor() {
		if (threadPool.isShutdown()) {
			threadPool = Executors.newCachedThreadPool();
		}
		return threadPool;
	}

	/**
	 * The ordinal travels in Message.what and is decoded with values(). EVENT_START is set only
	 * while parsing, and onPostExecute has no branch for it.
	 */
	public static enum EventType {
		EVENT_START,
		EVENT_SUCCESS,
		EVENT_SERVER_ERROR,
		EVENT_EXCEPTION,
		EVENT_FINISH;
	}

	public interface ResultListener {
		public void onJsonSuccess(Object json);
		@Deprecated
		public void onJsonError(Object json);
		public void onException(Exception exception);
	}

	public JsonResponseTask() {
	}

	public ErrorInfoBean getErrorInfo() {
		return errorInfo;
	}

	public PageInfoBean getPageInfo() {
		return pageInfo;
	}

	public JsonResponseTask(Context context, ResultListener listener) {
		super();
		mContext = context;
		this.listener = listener;
	}

	public JsonResponseTask(Context context, String content, ResultListener listener) {
		this(context, listener);
		this.content = content;
		// The reader is closed after one run; refresh() creates a new one from content.
		reader = new StringReader(content);
	}

	/**
	 * content stays null here, so after the first run closes this reader, refresh cannot rebuild
	 * it. A second run then fails to read and reports through onException.
	 */
	public JsonResponseTask(Context context, InputStream ins, ResultListener listener) {
		this(context, listener);
		reader = new InputStreamReader(ins);
	}

	protected abstract Object parseResult(JsonObject jsonObject);

	/**
	 * Goes through the JSON text so Gson can bind it to the requested bean class.
	 */
	protected PageNode parseObject(JsonObject jsonObject, Class<? extends PageNode> type) {
		FileLogger2.debug(TAG, ">>>>>" + jsonObject.toString());
		return gson.fromJson(jsonObject.toString(), type);
	}

	/**
	 * Returns null when ErrInfo is missing or JSON null. Otherwise the bean's description holds
	 * the raw ErrInfo JSON text.
	 */
	protected ErrorInfoBean parseErrorInfo(JsonObject jsonObject) {
		if (hasField(jsonObject, "ErrInfo")) {
			FileLogger2.debug(TAG, jsonObject.getAsJsonObject("ErrInfo").toString());
			ErrorInfoBean errorInfo = gson.fromJson(jsonObject.get("ErrInfo"), ErrorInfoBean.class);
			errorInfo.setErrorDescription(jsonObject.getAsJsonObject("ErrInfo").toString());
			FileLogger2.debug(TAG, "" + errorInfo);
			return errorInfo;
		}

		return null;
	}

	protected LinkBean parseLinkBean(JsonObject jsonObject) {
		LinkBean linkBean = (LinkBean) parseObject(jsonObject, LinkBean.class);
		PageInfoBean pageInfo = parsePageInfo(jsonObject);
		linkBean.setPageInfo(pageInfo);
		return linkBean;
	}

	/**
	 * The lowercase key is checked first. The raw page-info JSON is kept on the bean together with
	 * the bound fields.
	 */
	protected PageInfoBean parsePageInfo(JsonObject jsonObject) {
		JsonObject pageInfoJson = null;
		if (hasField(jsonObject, "pageInfo")) {
			pageInfoJson = jsonObject.getAsJsonObject("pageInfo");
		} else if (hasField(jsonObject, "PageInfo")) {
			pageInfoJson = jsonObject.getAsJsonObject("PageInfo");
		}
		if (pageInfoJson != null) {
			PageInfoBean pageInfoBean = (PageInfoBean) parseObject(pageInfoJson, PageInfoBean.class);
			pageInfoBean.setPageInfoJson(pageInfoJson);
			return pageInfoBean;
		}
		return null;
	}

	protected void setPageInfo(PageInfoBean pageInfo) {
		this.pageInfo = pageInfo;
	}

	protected void setErrorInfo(ErrorInfoBean errorInfo) {
		this.errorInfo = errorInfo;
	}

	/**
	 * A top level that is not an object makes getAsJsonObject throw, which is reported as
	 * EVENT_EXCEPTION. pageInfo and errorInfo are set before parseResult, so a subclass can read
	 * them through the getters. A ServerException returned rather than thrown is rethrown, so it
	 * is routed to onJsonError.
	 */
	@Override
	public void run() {
		try {
			eventType = EventType.EVENT_START;
			JsonParser parser = new JsonParser();
			// here the string is converted to jsonobject.
			JsonObject jsonObject = parser.parse(reader).getAsJsonObject();
			pageInfo = parsePageInfo(jsonObject);
			errorInfo = parseErrorInfo(jsonObject);
			Object result = parseResult(jsonObject);
			if (result instanceof ServerException) {
				throw (ServerException) result;
			}
			eventType = EventType.EVENT_FINISH;
			Message message = new Message();
			message.what = eventType.ordinal();
			message.obj = result;
			// A message carries the result and its event type. The eventType field is set from the
			// message when it is handled.
			mHandler.sendMessage(message);
		} catch (ServerException e) {
			eventType = EventType.EVENT_SERVER_ERROR;
			Message message = new Message();
			message.what = eventType.ordinal();
			message.obj = e;
			mHandler.sendMessage(message);
			return;
		} catch (Exception e) {
			e.printStackTrace();
			eventType = EventType.EVENT_EXCEPTION;
			Message message = new Message();
			message.what = eventType.ordinal();
			message.obj = e;
			mHandler.sendMessage(message);
			return;
		} finally {
			// The reader is closed after every run, including failed ones. A failure to close
			// sends one more EVENT_EXCEPTION message after the one already sent.
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (IOException e) {
				eventType = EventType.EVENT_EXCEPTION;
				Message message = new Message();
				message.what = eventType.ordinal();
				message.obj = e;
				mHandler.sendMessage(message);
			}
		}
	}

	/**
	 * Runs on the Handler's thread and sets eventType before onPostExecute reads it.
	 */
	private Handler.Callback messageCallback = new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			eventType = EventType.values()[msg.what];
			onPostExecute(msg.obj);
			return true;
		}
	};

	/**
	 * A Handler built with a Callback binds to the calling thread's Looper, so execute has to be
	 * called on a thread that has one, and results arrive on that thread. It always returns true.
	 */
	public boolean execute() {
		mHandler = new Handler(messageCallback);
		if (threadPool.isShutdown()) {
			threadPool = Executors.newCachedThreadPool();
		}
		threadPool.execute(this);
		return true;
	}

	/** Parses the content again (a retry); the cached flag is not used. */
	public boolean refresh(boolean useCache) {
		if (content != null) {
			reader = new StringReader(content);
		}
		return execute();
	}

	public boolean executeRequest(boolean useCache) {
		return execute();
	}

	protected void onPostExecute(Object result) {
		switch (eventType) {
		case EVENT_FINISH:
		case EVENT_SUCCESS:
			listener.onJsonSuccess(result);
			break;
		case EVENT_EXCEPTION:
			listener.onException((Exception) result);
			break;
		case EVENT_SERVER_ERROR:
			listener.onJsonError(result);
			break;
		}

	}

	/**
	 * True only when the key exists and its value is not JSON null.
	 */
	protected boolean hasField(JsonObject jsonObject, String name) {
		return jsonObject.has(name) && !jsonObject.get(name).isJsonNull();
	}

	/**
	 * A null object and an object with no entries both count as empty.
	 */
	protected boolean isEmpty(JsonObject jsonObject) {
		if (jsonObject == null) {
			return true;
		}
		return jsonObject.entrySet().size() == 0 ? true : false;
	}

	protected Gson getGson() {
		return gson;
	}

}
