/*
 * Empty interface that carries PackageMarker and the ParametersAreNonnullByDefault annotation,
 * declaring no members.
 */
package app.annotations;

import app.checks.PackageMarker;

import javax.annotation.ParametersAreNonnullByDefault;

@PackageMarker
@ParametersAreNonnullByDefault
public interface NonnullParametersDefaults {
}
