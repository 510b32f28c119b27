/*
 * Holds one invoice row as four Strings (invoice name, rupee amount, product name and company
 * name), set by the constructor and replaceable through setters.
 */
package com.jalrozo.transconcab.object;

public class InvoicesPojo {
    String invoices_name;
    /**
     * Kept as text, so any formatting is preserved, but no sum or comparison can use it without
     * parsing.
     */
    String indian_rupee_value;
    String product_name_invoice;
    String company_name;

    /**
     * Four String parameters in a fixed order; swapping two still compiles.
     */
    public InvoicesPojo(String invoices_name, String indian_rupee_value, String product_name_invoice, String company_name) {
        this.invoices_name = invoices_name;
        this.indian_rupee_value = indian_rupee_value;
        this.product_name_invoice = product_name_invoice;
        this.company_name = company_name;
    }

    public String getInvoices_name() {
        return invoices_name;
    }

    public String getIndian_rupee_value() {
        return indian_rupee_value;
    }

    public String getProduct_name_invoice() {
        return product_name_invoice;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setInvoices_name(String invoices_name) {
        this.invoices_name = invoices_name;
    }

    public void setIndian_rupee_value(String indian_rupee_value) {
        this.indian_rupee_value = indian_rupee_value;
    }

    public void setProduct_name_invoice(String product_name_invoice) {
        this.product_name_invoice = product_name_invoice;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }
}
