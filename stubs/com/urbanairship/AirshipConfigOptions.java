// Stand-in for Urban Airship's AirshipConfigOptions and its Builder (urbanairship-core, which no
// registry serves). Written from its callers (UrbanAirshipProdConfig, UrbanAirshipTestConfig, App):
// the app key and secret for production and development, the production flag and the URL allow
// list. The stand-in contacts no server, so nothing reads them back.
package com.urbanairship;

public class AirshipConfigOptions {

  private final String productionAppKey;
  private final String productionAppSecret;
  private final String developmentAppKey;
  private final String developmentAppSecret;
  private final boolean inProduction;
  private final String[] urlAllowList;

  private AirshipConfigOptions(Builder builder) {
    productionAppKey = builder.productionAppKey;
    productionAppSecret = builder.productionAppSecret;
    developmentAppKey = builder.developmentAppKey;
    developmentAppSecret = builder.developmentAppSecret;
    inProduction = builder.inProduction;
    urlAllowList = builder.urlAllowList;
  }

  /** A new builder. */
  public static Builder e() {
    return new Builder();
  }

  public static class Builder {
    private String productionAppKey;
    private String productionAppSecret;
    private String developmentAppKey;
    private String developmentAppSecret;
    private boolean inProduction;
    private String[] urlAllowList = new String[0];

    /** The production app key. */
    public Builder v0(String key) {
      productionAppKey = key;
      return this;
    }

    /** The production app secret. */
    public Builder w0(String secret) {
      productionAppSecret = secret;
      return this;
    }

    /** The development app key. */
    public Builder g0(String key) {
      developmentAppKey = key;
      return this;
    }

    /** The development app secret. */
    public Builder h0(String secret) {
      developmentAppSecret = secret;
      return this;
    }

    /** Whether the production key and secret are the ones in use. */
    public Builder n0(boolean production) {
      inProduction = production;
      return this;
    }

    /** The URL allow list. */
    public Builder B0(String[] urls) {
      urlAllowList = urls;
      return this;
    }

    public AirshipConfigOptions build() {
      return new AirshipConfigOptions(this);
    }

    /** The same as build (App calls it so). */
    public AirshipConfigOptions Q() {
      return build();
    }
  }
}
