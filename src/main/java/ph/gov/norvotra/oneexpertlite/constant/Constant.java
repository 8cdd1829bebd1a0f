package ph.gov.norvotra.oneexpertlite.constant;

public interface Constant {
  String URL = "https://norvotra.gov.ph/";
  /**
   * Built on URL, which holds the same host as BASE_URL.
   */
  String EXPERTS_LIST = URL+"visitors/download_data_from_website";
  /**
   * The server's address, a setting: the system property oneexpertlite.base_url, else the
   * department's server.
   */
  String BASE_URL = System.getProperty("oneexpertlite.base_url", "https://norvotra.gov.ph/");
  /**
   * Image locations are relative to BASE_URL.
   */
  String BASE_IMAGE_USER = BASE_URL+"resources/";
  String BASE_IMAGE_AGENCY = BASE_URL+"resources/agency_logo/";
  String GSON_FORMAT = "yyyy-MM-dd HH:mm:ss";
}
