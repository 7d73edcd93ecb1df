/*
 * Public-field holder for the order fields read by OrderRepository.
 */
package unnamed;

public class OrderDetail {
    public String id;
    public String category;
    public String orderNotice;
}
