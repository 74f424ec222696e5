/*
 * Carries one connectivity flag; Lombok generates its builder, both constructors and the
 * isConnected getter.
 */
package unnamed;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
public class EventChangeConnectivity {
    public boolean connected;
}
