// Stand-in for the maker's agency-info library (not in the tree, not served): an agency of the directory.
package com.quatelin.rm_agency_info.model;

public class AgencyInfoModel {
    private Agency agency;

    public Agency getAgency() { return agency; }

    public static class Agency {
        private String agencyAbbreviation;
        private String agencyName;
        private CenterPoint agencyCenterPoint;

        public String getAgencyAbbreviation() { return agencyAbbreviation; }
        public String getAgencyName() { return agencyName; }
        public CenterPoint getAgencyCenterPoint() { return agencyCenterPoint; }
    }

    public static class CenterPoint {
        private double latitude;
        private double longitude;

        public double getLatitude() { return latitude; }
        public double getLongitude() { return longitude; }
    }
}
