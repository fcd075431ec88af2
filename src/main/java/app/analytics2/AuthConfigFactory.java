package app.analytics2;

import android.app.Application;

import com.sylavel.au.newsauthapi.auth.model.AuthenticationConfig;
import com.sylavel.au.newsauthapi.auth.model.AuthenticationCredential;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import app.core.di.StringRes;
import app.auth4.Environment;
import app.taus.EnvironmentConfig;

/**
 * Builds the [AuthenticationConfig] holding the credentials, audiences and
 * paywall base URLs of every environment, keyed by environment id.
 */
public final class AuthConfigFactory {

	/**
	 * Holds no state; every buildConfig call reads the string resources again and builds a new
	 * config.
	 */
	public static final AuthConfigFactory INSTANCE = new AuthConfigFactory();

	public AuthenticationConfig buildConfig(Application application, int envMode) {
		// credentials, audiences and galvilorBaseUrl are all keyed by Environment id and cover PROD,
		// UAT and SIT; the ids must differ, since mapOf keeps only the last value for a repeated
		// key. auth_api_param_site is sent both as the site extra parameter and through site().
		// offline_access is the OpenID Connect scope that requests a refresh token.
		return new AuthenticationConfig.Builder()
				.credentials(MapsKt.mapOf(
						TuplesKt.to(Environment.PROD.id(),
								new AuthenticationCredential(
										application.getString(StringRes.com_auth0_client_id),
										EnvironmentConfig.INSTANCE.authDomain(application.getString(StringRes.com_auth0_domain)))),
						TuplesKt.to(Environment.UAT.id(),
								new AuthenticationCredential(
										application.getString(StringRes.com_auth0_client_id_uat),
										EnvironmentConfig.INSTANCE.authDomain(application.getString(StringRes.com_auth0_domain_uat)))),
						TuplesKt.to(Environment.SIT.id(),
								new AuthenticationCredential(
										application.getString(StringRes.com_auth0_client_id_sit),
										EnvironmentConfig.INSTANCE.authDomain(application.getString(StringRes.com_auth0_domain_sit))))
				))
				.envMode(envMode)
				.extraParams(MapsKt.mapOf(
						TuplesKt.to("site",
								application.getString(StringRes.auth_api_param_site))))
				.audiences(MapsKt.mapOf(
						TuplesKt.to(Environment.PROD.id(),
								application.getString(StringRes.com_auth0_audience)),
						TuplesKt.to(Environment.UAT.id(),
								application.getString(StringRes.com_auth0_audience_uat)),
						TuplesKt.to(Environment.SIT.id(),
								application.getString(StringRes.com_auth0_audience_sit))
				))
				.scheme(application.getString(StringRes.auth_api_custom_scheme))
				.site(application.getString(StringRes.auth_api_param_site))
				.scope("openid offline_access profile email read:current_user")
				.galvilorBaseUrl(MapsKt.mapOf(
						TuplesKt.to(Environment.PROD.id(), "https://prod.paywall-cdn.example/"),
						TuplesKt.to(Environment.UAT.id(), "https://uat.paywall-cdn.example/"),
						TuplesKt.to(Environment.SIT.id(), "https://sit.paywall-cdn.example/")
				))
				.sdkFeatureSlug(application.getString(StringRes.sdk_feature_slug))
				.build();
	}
}
