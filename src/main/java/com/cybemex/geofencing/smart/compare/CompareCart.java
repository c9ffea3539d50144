/*
 * Keeps one shared list of devices picked for comparison, reached through getInstance and capped
 * at four entries. Adding also sets the id and image on a Devicecompare entry and appends it to a
 * second list. Removing drops the id from the SelectedDeviceIds object. The single registered
 * listener is called after add and remove, after clearing a non-empty cart, and on refreshCart.
 * The keys list is stored here so the pager adapter can read it when it builds its tabs.
 */
package com.cybemex.geofencing.smart.compare;

import com.cybemex.geofencing.smart.model.devicecompare.CompareDeviceDatum;
import com.cybemex.geofencing.smart.model.devicecompare.Devicecompare;
import com.cybemex.geofencing.smart.model.devicecompare.Key;
import com.cybemex.geofencing.smart.model.devicecompare.SelectedDeviceIds;
import com.cybemex.geofencing.smart.utils.SmartLogger;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class CompareCart implements ICompareCart {
	/**
	 * Adding is refused once the list already holds this many items, so at most four fit.
	 */
	private static final int CART_LIMIT = 4;

	private static final String TAG = CompareCart.class.getSimpleName();

	private List<CompareDeviceDatum> deviceComparetItems;

	private List<Key> keys;
	
	private OnCompareCartupdateListener cartupdateListener;
	
   private SelectedDeviceIds mSelectedIds=null;
   
   private List<Devicecompare> deviceComparedata;
   
   private Devicecompare devicecompare;
   

	/**
	 * Created by the first getInstance call and returned by every later one.
	 */
	private static CompareCart compareCart = null;

	public interface OnCompareCartupdateListener {
		public void onCompareCartUpdate();
	}

	/**
	 * mSelectedIds is the object SelectedDeviceIds.getInstance returns, so removeProduct edits
	 * that object rather than a copy of it.
	 */
	public CompareCart(){
		mSelectedIds=SelectedDeviceIds.getInstance();
		deviceComparetItems = new ArrayList<CompareDeviceDatum>();
		deviceComparedata = new ArrayList<Devicecompare>();
		devicecompare=new Devicecompare();
		keys = new ArrayList<Key>();
	}
	
	public List<Key> getKeys() {
		return keys;
	}

	public void setKeys(List<Key> keys) {
		this.keys = keys;
	}

	public static CompareCart getInstance() {
		if (compareCart == null) {
			compareCart = new CompareCart();
		}
		return compareCart;
	}

	@Override
	public void addProduct(CompareDeviceDatum product) throws CompareException {
		// The size check runs before anything changes, so a rejected add leaves both lists
		// untouched and does not call the listener. With three items the add goes through; with
		// four it throws.
		if (getCartSize(product) >= CART_LIMIT) {
			throw (new CompareException("More than 4 products are not allowed."));
		}
		deviceComparetItems.add(product);
		devicecompare.setProductid(product.getId());
		devicecompare.setImageurl(product.getImage());
		deviceComparedata.add(devicecompare);
		// The listener is reached only after a successful add, because the throw above leaves the
		// method first.
		if (getCartupdateListener() != null) {
			getCartupdateListener().onCompareCartUpdate();
		}
	}

	private double round(double value, int places) {
		BigDecimal bigDecimal = new BigDecimal(value);
		bigDecimal = bigDecimal.setScale(places, RoundingMode.HALF_UP);
		return bigDecimal.doubleValue();
	}

	@Override
	public void removeProduct(CompareDeviceDatum product) {
		// List.remove matches with equals. For a product that is not in the cart, nothing is
		// removed, yet the listener still fires and removeatId is still called with its id.
		deviceComparetItems.remove(product);
		if (getCartupdateListener() != null) {
			getCartupdateListener().onCompareCartUpdate();
		}
		 mSelectedIds.removeatId(product.getId());
		 SmartLogger.d("removedevice()==> CartSize: "+getCartSize());
		 SmartLogger.d("removedevice()==> CartSize: "+mSelectedIds.getDeviceIds().toString());
		
	}

	public List<CompareDeviceDatum> getCartList() {
		return deviceComparetItems;
	}

	public int getCartSize() {
		return deviceComparetItems.size();
	}

	/**
	 * The argument is ignored, and the result is the same count getCartSize() returns.
	 */
	public int getCartSize(CompareDeviceDatum productpassed) {
		return deviceComparetItems.size();
	}

	public OnCompareCartupdateListener getCartupdateListener() {
		return cartupdateListener;
	}

	public void setCartupdateListener(OnCompareCartupdateListener cartupdateListener) {
		this.cartupdateListener = cartupdateListener;
	}

	/**
	 * Linear scan that compares each item's id with equals. An empty cart returns false.
	 */
	public boolean isProductInCart(String productid) {
		for (CompareDeviceDatum product : deviceComparetItems) {
			if (product.getId().equals(productid)) {
				return true;
			}
		}
		return false;
	}
	

	public void refreshCart() {
		if (getCartupdateListener() != null) {
			getCartupdateListener().onCompareCartUpdate();
		}
	}
	
	public void clearCart() {
		// Only the item list is emptied. The Devicecompare list and the selected ids stay as they
		// are, and the listener fires only if there was something to clear.
		if(!deviceComparetItems.isEmpty()){
			deviceComparetItems.clear();
			refreshCart();
		}
	}
	
	
}
