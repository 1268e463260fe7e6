package config;

import java.util.Properties;

/**
 * A service's settings: appid, appkey and url.
 */
public class AppConfig extends Properties {
}
