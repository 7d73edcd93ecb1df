/*
 * Extends NotifyServiceBase with only a logger and no methods of its own.
 */
package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NotifyService extends NotifyServiceBase
{
	private static Logger logger = LoggerFactory.getLogger(NotifyService.class);
}
