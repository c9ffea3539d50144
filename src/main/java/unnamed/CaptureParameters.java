/*
 * Mutable holder for per-frame capture metadata that is filled in through setters. The boxed
 * fields start as null so a value that was never reported can be told apart from a real one, while
 * focus state starts as INACTIVE and OIS as off. Only aperture has a getter; the other fields are
 * package-visible.
 */
package unnamed;

public class CaptureParameters {

  public enum FocusState {INACTIVE, ACTIVE_SCAN, FOCUSED_LOCKED, NOT_FOCUSED_LOCKED, INFINITY }

  /**
   * Null means not reported; each setter also accepts null to clear a value.
   */
  Long exposureTime = null;
  Boolean awbLock = null;
  Float focusDistance = null;
  Float aperture = null;
  String sceneMode = null;
  Integer aeMode = null;
  Integer iso = null;
  Float zoomRatio = null;
  Double gpsLatitude = null;
  Double gpsLongitude = null;
  /**
   * Defaults to INACTIVE instead of null, unlike the metadata fields above.
   */
  FocusState focusState = FocusState.INACTIVE;
  boolean oisEnabled = false;

  public void setExposureTime(Long exposureTime) {
    this.exposureTime = exposureTime;
  }

  public void setFocusState(FocusState focusState) {
    this.focusState = focusState;
  }

  public void setOisEnabled(boolean oisEnabled) {
    this.oisEnabled = oisEnabled;
  }

  public void setFocusDistance(Float focusDistance) {
    this.focusDistance = focusDistance;
  }

  public void setAperture(Float aperture) {
    this.aperture = aperture;
  }

  public Float getAperture() {
    return aperture;
  }

  public void setSceneMode(String sceneMode) {
    this.sceneMode = sceneMode;
  }

  public void setAeMode(Integer aeMode) {
    this.aeMode = aeMode;
  }

  public void setGpsLatitude(Double gpsLatitude) {
    this.gpsLatitude = gpsLatitude;
  }

  public void setGpsLongitude(Double gpsLongitude) {
    this.gpsLongitude = gpsLongitude;
  }

  public void setAwbLock(Boolean awbLock) {
    this.awbLock = awbLock;
  }

  public void setZoomRatio(Float zoomRatio) {
    this.zoomRatio = zoomRatio;
  }

  public void setIso(Integer iso) {
    this.iso = iso;
  }
}
