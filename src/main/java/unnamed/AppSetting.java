package unnamed;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * One on/off app setting (e.g. whether notifications are shown).
 */
@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AppSetting {
    public boolean enabled;
}
