/*
 * Supplies a fresh GameCatalog.CatalogConfig on every get(), reading one value from each of its
 * three providers.
 */
package app.rating;

import com.rensalix.logging.LoggerFactory;
import dagger.internal.Factory;
import java.util.Locale;
import javax.inject.Provider;

public final class CatalogConfigFactory implements Factory {
	private final Provider<Locale> localeProvider;
	
	private final Provider<Validator> validatorProvider;
	
	private final Provider<LoggerFactory> loggerProvider;

  @Override
  public final Object get() {
    // Providers are queried left to right on each call, locale then validator then logger factory,
    // and nothing is cached between calls.
    return new GameCatalog.CatalogConfig(localeProvider.get(), validatorProvider.get(), loggerProvider.get());
  }
  
  public CatalogConfigFactory(
      Provider<Locale> localeProvider, 
      Provider<Validator> validatorProvider, 
      Provider<LoggerFactory> loggerProvider) {
	  
    this.localeProvider = localeProvider;
    
    this.validatorProvider = validatorProvider;
    
    this.loggerProvider = loggerProvider;
  }
}
