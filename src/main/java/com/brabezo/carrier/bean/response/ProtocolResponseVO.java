/*
 * Holds a set of agreement and instruction texts, one String per document, together with an id.
 * Each accessor stores or returns its text unchanged, and no field is built from another.
 */
package com.brabezo.carrier.bean.response;

public class ProtocolResponseVO {

    /**
     * Each text field reads null until its setter runs, so a caller showing one document should
     * handle a missing value rather than assume an empty string.
     */
    private String breachLiability;
    private String cancellationAgreement;
    /**
     * An identifier kept as text; it is not tied to any of the document fields.
     */
    private String id;
    private String memberRightsIntroduce;
    private String receivingInstructions;
    private String refundInstructions;
    private String registrationAgreement;
    private String serviceFeeIntroduce;
    /**
     * Like the other texts, stored as given with no length limit or formatting applied, so any
     * markup or line breaks survive the round trip.
     */
    private String transportAgreement;

    public String getServiceFeeIntroduce() {
        return serviceFeeIntroduce;
    }

    public void setServiceFeeIntroduce(String serviceFeeIntroduce) {
        this.serviceFeeIntroduce = serviceFeeIntroduce;
    }

    public String getMemberRightsIntroduce() {
        return memberRightsIntroduce;
    }

    public void setMemberRightsIntroduce(String memberRightsIntroduce) {
        this.memberRightsIntroduce = memberRightsIntroduce;
    }

    public String getBreachLiability() {
        return breachLiability;
    }

    public void setBreachLiability(String breachLiability) {
        this.breachLiability = breachLiability;
    }

    public String getCancellationAgreement() {
        return cancellationAgreement;
    }

    public void setCancellationAgreement(String cancellationAgreement) {
        this.cancellationAgreement = cancellationAgreement;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReceivingInstructions() {
        return receivingInstructions;
    }

    public void setReceivingInstructions(String receivingInstructions) {
        this.receivingInstructions = receivingInstructions;
    }

    public String getRefundInstructions() {
        return refundInstructions;
    }

    public void setRefundInstructions(String refundInstructions) {
        this.refundInstructions = refundInstructions;
    }

    public String getRegistrationAgreement() {
        return registrationAgreement;
    }

    public void setRegistrationAgreement(String registrationAgreement) {
        this.registrationAgreement = registrationAgreement;
    }

    public String getTransportAgreement() {
        return transportAgreement;
    }

    public void setTransportAgreement(String transportAgreement) {
        this.transportAgreement = transportAgreement;
    }
}
